/*
 * Supplies PaymentInvoicePresenter instances for Dagger from two stored providers. Each get() call
 * asks both providers for a value and constructs a new presenter from them.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentInvoicePresenter_Factory implements Factory<PaymentInvoicePresenter> {
  private final Provider<UseCase<Integer>> payInvoiceUseCaseProvider;

  private final Provider<ILoggerService> loggerProvider;

  public PaymentInvoicePresenter_Factory(
      Provider<UseCase<Integer>> payInvoiceUseCaseProvider,
      Provider<ILoggerService> loggerProvider) {
    this.payInvoiceUseCaseProvider = payInvoiceUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PaymentInvoicePresenter get() {
    // The use case is passed first and the logger second, matching the presenter constructor.
    return new PaymentInvoicePresenter(payInvoiceUseCaseProvider.get(), loggerProvider.get());
  }

  public static PaymentInvoicePresenter_Factory create(
      Provider<UseCase<Integer>> payInvoiceUseCaseProvider,
      Provider<ILoggerService> loggerProvider) {
    // Same as calling the constructor directly.
    return new PaymentInvoicePresenter_Factory(payInvoiceUseCaseProvider, loggerProvider);
  }
}
