/*
 * Dagger members injector for the invoice payment fragment. It holds a logger provider and a
 * presenter provider. injectMembers fills the two inherited fields, the logger and then the
 * presenter, with a fresh get() from each provider on every call.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.PaymentInvoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentInvoiceFragment_MembersInjector implements MembersInjector<PaymentInvoiceFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<PaymentInvoicePresenter> presenterProvider;

  public PaymentInvoiceFragment_MembersInjector(Provider<ILoggerService> loggerProvider, Provider<PaymentInvoicePresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentInvoiceFragment> create(Provider<ILoggerService> loggerProvider, Provider<PaymentInvoicePresenter> presenterProvider) {
    return new PaymentInvoiceFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentInvoiceFragment instance) {
    // This class declares no injected fields of its own, so only the base class injectors are
    // called.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
