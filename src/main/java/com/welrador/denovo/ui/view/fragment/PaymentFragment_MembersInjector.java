/*
 * Sets the logger, presenter and field list adapter of a PaymentFragment from three stored
 * providers. The logger and presenter belong to base fragment classes and are set through those
 * classes' static injectors. The adapter is the fragment's own package-private field and is set by
 * injectFieldListAdapter. Each injectMembers call takes one value from each provider, so whether
 * instances are shared depends on provider scope.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.PaymentPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<PaymentPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldListAdapterProvider;

  public PaymentFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<PaymentPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldListAdapterProvider = fieldListAdapterProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<PaymentPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider) {
    return new PaymentFragment_MembersInjector(
        loggerProvider, presenterProvider, fieldListAdapterProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // Base-class members are set before the subclass's adapter.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldListAdapter(instance, fieldListAdapterProvider.get());
  }

  /**
   * Public and static so the adapter can be set on a given instance directly; it writes the field
   * with no check.
   */
  public static void injectFieldListAdapter(
      PaymentFragment instance, FieldListAdapter fieldListAdapter) {
    instance.fieldListAdapter = fieldListAdapter;
  }
}
