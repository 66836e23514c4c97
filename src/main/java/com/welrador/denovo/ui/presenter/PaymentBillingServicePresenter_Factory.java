/*
 * Supplies PaymentBillingServicePresenter instances for Dagger. It stores a provider for the
 * payment use case and one for the logger, and every get() call asks both for a value and builds a
 * new presenter from them. create and the constructor only store the providers.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentBillingServicePresenter_Factory
    implements Factory<PaymentBillingServicePresenter> {
  private final Provider<UseCase<Integer>> payBillingServiceUseCaseProvider;

  private final Provider<ILoggerService> loggerProvider;

  public PaymentBillingServicePresenter_Factory(
      Provider<UseCase<Integer>> payBillingServiceUseCaseProvider,
      Provider<ILoggerService> loggerProvider) {
    this.payBillingServiceUseCaseProvider = payBillingServiceUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PaymentBillingServicePresenter get() {
    // The use case comes first and the logger second, matching the presenter constructor.
    return new PaymentBillingServicePresenter(
        payBillingServiceUseCaseProvider.get(), loggerProvider.get());
  }

  public static PaymentBillingServicePresenter_Factory create(
      Provider<UseCase<Integer>> payBillingServiceUseCaseProvider,
      Provider<ILoggerService> loggerProvider) {
    return new PaymentBillingServicePresenter_Factory(
        payBillingServiceUseCaseProvider, loggerProvider);
  }
}
