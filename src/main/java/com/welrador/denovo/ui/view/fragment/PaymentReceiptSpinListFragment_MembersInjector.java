/*
 * Gives a PaymentReceiptSpinListFragment its logger and presenter by taking one object from each
 * stored provider and passing it to the base-class injection helpers. A component gets an instance
 * through create and calls injectMembers for each fragment, so both fields are set only after that
 * call.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.PaymentReceiptSpinListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentReceiptSpinListFragment_MembersInjector implements MembersInjector<PaymentReceiptSpinListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<PaymentReceiptSpinListPresenter> presenterProvider;

  public PaymentReceiptSpinListFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<PaymentReceiptSpinListPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentReceiptSpinListFragment> create(Provider<ILoggerService> loggerProvider, Provider<PaymentReceiptSpinListPresenter> presenterProvider) {
    return new PaymentReceiptSpinListFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentReceiptSpinListFragment instance) {
    // The logger goes in first, then the presenter; each comes from a provider call made at the
    // moment of injection.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
