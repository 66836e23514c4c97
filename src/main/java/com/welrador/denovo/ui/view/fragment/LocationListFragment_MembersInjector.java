/*
 * Fills a LocationListFragment's injected fields from three providers under Dagger's
 * MembersInjector contract. injectMembers sets the logger declared in BaseFragment first, then the
 * presenter declared in BaseLoadableFragment, then the list adapter declared in
 * LocationListFragment. Each provider is asked for one instance per injection.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.LocationListPresenter;
import com.welrador.denovo.ui.view.adapter.LocationListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationListFragment_MembersInjector implements MembersInjector<LocationListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<LocationListPresenter> presenterProvider;

  private final Provider<LocationListAdapter> adapterProvider;

  public LocationListFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<LocationListPresenter> presenterProvider,
      Provider<LocationListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LocationListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<LocationListPresenter> presenterProvider,
      Provider<LocationListAdapter> adapterProvider) {
    return new LocationListFragment_MembersInjector(
        loggerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LocationListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter comes last, after the base-class fields; setupUI later attaches it to the
    // RecyclerView.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so adapter must stay non-private and in this package.
   */
  public static void injectAdapter(
      LocationListFragment instance, LocationListAdapter adapter) {
    instance.adapter = adapter;
  }
}
