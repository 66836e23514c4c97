/*
 * Gives a PaymentReceiptSpinFragment its logger and presenter by taking one object from each
 * stored provider and passing it to the base-class injection helpers. A component gets an instance
 * through create and calls injectMembers for each fragment, so the two fields are filled only once
 * that call has run.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.PaymentReceiptSpinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentReceiptSpinFragment_MembersInjector implements MembersInjector<PaymentReceiptSpinFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<PaymentReceiptSpinPresenter> presenterProvider;

  public PaymentReceiptSpinFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<PaymentReceiptSpinPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentReceiptSpinFragment> create(Provider<ILoggerService> loggerProvider, Provider<PaymentReceiptSpinPresenter> presenterProvider) {
    return new PaymentReceiptSpinFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentReceiptSpinFragment instance) {
    // The logger is set before the presenter, and each field gets whatever its provider returns at
    // this moment, whether a new object or a shared one.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
