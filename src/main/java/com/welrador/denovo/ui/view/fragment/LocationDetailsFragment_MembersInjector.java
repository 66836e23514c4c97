/*
 * Fills a LocationDetailsFragment's injected fields from three providers under Dagger's
 * MembersInjector contract. injectMembers sets the logger declared in BaseFragment first, then the
 * presenter declared in BaseLoadableFragment, then the fragment's own FieldListAdapter. Each
 * provider is asked for one instance per injection, and create and the constructor only keep the
 * providers.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.LocationDetailsPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationDetailsFragment_MembersInjector implements MembersInjector<LocationDetailsFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<LocationDetailsPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldsAdapterProvider;

  public LocationDetailsFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<LocationDetailsPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldsAdapterProvider = fieldsAdapterProvider;
  }

  public static MembersInjector<LocationDetailsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<LocationDetailsPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    return new LocationDetailsFragment_MembersInjector(
        loggerProvider, presenterProvider, fieldsAdapterProvider);
  }

  @Override
  public void injectMembers(LocationDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Assigned last, after the fields declared by the base classes; setupUI later hands this
    // adapter to the RecyclerView.
    injectFieldsAdapter(instance, fieldsAdapterProvider.get());
  }

  /**
   * Writes the field directly, so fieldsAdapter must stay non-private and in this package.
   */
  public static void injectFieldsAdapter(
      LocationDetailsFragment instance, FieldListAdapter fieldsAdapter) {
    instance.fieldsAdapter = fieldsAdapter;
  }
}
