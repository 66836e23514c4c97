/*
 * Fills a LocationAddressFragment's logger, presenter and FieldListAdapter from three Providers.
 * Within injectMembers the first two are set through static helpers of the base-class injectors
 * and the adapter through injectFieldsAdapter, in that order.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.LocationAddressPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAddressFragment_MembersInjector implements MembersInjector<LocationAddressFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<LocationAddressPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldsAdapterProvider;

  public LocationAddressFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<LocationAddressPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldsAdapterProvider = fieldsAdapterProvider;
  }

  public static MembersInjector<LocationAddressFragment> create(
      Provider<ILoggerService> loggerProvider, Provider<LocationAddressPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    return new LocationAddressFragment_MembersInjector(loggerProvider, presenterProvider, fieldsAdapterProvider);
  }

  @Override
  public void injectMembers(LocationAddressFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // setupUI passes fieldsAdapter to the RecyclerView, so this assignment must have run before
    // then.
    injectFieldsAdapter(instance, fieldsAdapterProvider.get());
  }

  /**
   * Static so the field can be set without a Provider; it writes the package-visible field
   * directly, with no null check.
   */
  public static void injectFieldsAdapter(LocationAddressFragment instance,
      FieldListAdapter fieldsAdapter) {
    instance.fieldsAdapter = fieldsAdapter;
  }
}
