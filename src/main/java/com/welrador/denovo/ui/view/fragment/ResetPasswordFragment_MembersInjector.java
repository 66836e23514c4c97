/*
 * Fills the injectable fields of a ResetPasswordFragment from three providers: the logger and
 * presenter declared in its base classes, and the fragment's own field adapter. The providers are
 * fixed when the injector is built through create or the constructor. Each injectMembers call
 * takes one value from each provider and assigns it to the instance.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.ResetPasswordPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector
    implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ResetPasswordPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldsAdapterProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<ResetPasswordPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldsAdapterProvider = fieldsAdapterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<ResetPasswordPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    return new ResetPasswordFragment_MembersInjector(
        loggerProvider, presenterProvider, fieldsAdapterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // The base-class logger and presenter are set through their classes' static helpers before the
    // fragment's own adapter.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldsAdapter(instance, fieldsAdapterProvider.get());
  }

  /**
   * Sets the package-private fieldsAdapter directly, which is possible because this class shares
   * the fragment's package.
   */
  public static void injectFieldsAdapter(
      ResetPasswordFragment instance, FieldListAdapter fieldsAdapter) {
    instance.fieldsAdapter = fieldsAdapter;
  }
}
