/*
 * Dagger members injector for EditMerchantFragment. It has one provider each for the logger,
 * presenter and field list adapter, applied in that order on injectMembers, with the first two
 * written through the base fragments' injector helpers.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.EditMerchantPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMerchantFragment_MembersInjector implements MembersInjector<EditMerchantFragment>
{
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<EditMerchantPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldsAdapterProvider;

  public EditMerchantFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<EditMerchantPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldsAdapterProvider = fieldsAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<EditMerchantFragment> create(Provider<ILoggerService> loggerProvider,
      Provider<EditMerchantPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    return new EditMerchantFragment_MembersInjector(loggerProvider, presenterProvider, fieldsAdapterProvider);
  }

  @Override
  public void injectMembers(EditMerchantFragment instance) {
    // Each get happens at injection time; whether it returns a shared instance is decided by the
    // component's bindings.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldsAdapter(instance, fieldsAdapterProvider.get());
  }

  /**
   * Static so code in this package can set the package-private field without creating an injector.
   */
  public static void injectFieldsAdapter(EditMerchantFragment instance,
      FieldListAdapter fieldsAdapter) {
    instance.fieldsAdapter = fieldsAdapter;
  }
}
