/*
 * Fills a LocationAddressDetailsFragment's inherited logger and presenter from two Providers,
 * passing each to a static helper of the matching base-class injector. create builds the same
 * object as the constructor but returns it typed as MembersInjector.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.LocationAddressesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAddressDetailsFragment_MembersInjector implements MembersInjector<LocationAddressDetailsFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<LocationAddressesPresenter> presenterProvider;

  public LocationAddressDetailsFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<LocationAddressesPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationAddressDetailsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<LocationAddressesPresenter> presenterProvider) {
    return new LocationAddressDetailsFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LocationAddressDetailsFragment instance) {
    // Logger goes first, then the LocationAddressesPresenter; the fragment's own location id,
    // priority and type come from its arguments, not from this injector.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
