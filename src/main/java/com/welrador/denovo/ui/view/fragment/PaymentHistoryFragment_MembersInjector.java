/*
 * Dagger members injector for the payment history fragment. It takes one provider per injected
 * field, and injectMembers fills the inherited logger, then the inherited presenter, then this
 * class's adapter. Each call to injectMembers asks every provider for a value through get(), so
 * the scoping of each binding decides whether instances are shared.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.CurrentPaymentHistoryPresenter;
import com.welrador.denovo.ui.view.adapter.CurrentPaymentsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentHistoryFragment_MembersInjector implements MembersInjector<PaymentHistoryFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<CurrentPaymentHistoryPresenter> presenterProvider;

  private final Provider<CurrentPaymentsAdapter> adapterProvider;

  public PaymentHistoryFragment_MembersInjector(Provider<ILoggerService> loggerProvider, Provider<CurrentPaymentHistoryPresenter> presenterProvider, Provider<CurrentPaymentsAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PaymentHistoryFragment> create(Provider<ILoggerService> loggerProvider, Provider<CurrentPaymentHistoryPresenter> presenterProvider, Provider<CurrentPaymentsAdapter> adapterProvider) {
    return new PaymentHistoryFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryFragment instance) {
    // The inherited fields are injected through the base classes' own static injectors, in
    // base-to-derived order.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This static helper lets a component assign the adapter directly, without building an injector
   * instance.
   */
  public static void injectAdapter(PaymentHistoryFragment instance, CurrentPaymentsAdapter adapter) {
    instance.adapter = adapter;
  }
}
