/*
 * Fills the injected fields of a MerchantDetailsFragment from three providers, asking each
 * provider for one instance per injectMembers call.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.MerchantDetailsPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantDetailsFragment_MembersInjector
    implements MembersInjector<MerchantDetailsFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<MerchantDetailsPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldsAdapterProvider;

  public MerchantDetailsFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<MerchantDetailsPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldsAdapterProvider = fieldsAdapterProvider;
  }

  /**
   * Static factory that just calls the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MerchantDetailsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<MerchantDetailsPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    return new MerchantDetailsFragment_MembersInjector(
        loggerProvider, presenterProvider, fieldsAdapterProvider);
  }

  /**
   * Inherited fields go first: the BaseFragment logger, then the BaseLoadableFragment presenter,
   * and last the fragment's own adapter. Whether each get() returns a new or a shared object
   * depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(MerchantDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldsAdapter(instance, fieldsAdapterProvider.get());
  }

  /**
   * Writes straight into the fragment field, so fieldsAdapter in MerchantDetailsFragment must stay
   * visible within this package.
   */
  public static void injectFieldsAdapter(
      MerchantDetailsFragment instance, FieldListAdapter fieldsAdapter) {
    instance.fieldsAdapter = fieldsAdapter;
  }
}
