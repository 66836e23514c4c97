/*
 * Gives a ForgotPasswordFragment its logger, presenter and field list adapter. The providers are
 * only stored when the injector is created. Each injectMembers call then fetches one value from
 * each provider and assigns it: inherited members go through the base-class injectors' helpers,
 * and the adapter is set directly.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.ForgotPasswordPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ForgotPasswordPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldsAdapterProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<ForgotPasswordPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldsAdapterProvider = fieldsAdapterProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<ForgotPasswordPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    return new ForgotPasswordFragment_MembersInjector(
        loggerProvider, presenterProvider, fieldsAdapterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter field has no access modifier, which lets this injector in the same package
    // assign it directly.
    instance.fieldsAdapter = fieldsAdapterProvider.get();
  }

  /**
   * Sets only the adapter, for callers that already have one and need neither the logger nor the
   * presenter replaced.
   */
  public static void injectFieldsAdapter(
      ForgotPasswordFragment instance, FieldListAdapter fieldsAdapter) {
    instance.fieldsAdapter = fieldsAdapter;
  }
}
