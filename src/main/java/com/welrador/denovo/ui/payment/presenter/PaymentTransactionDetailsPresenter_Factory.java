/*
 * Implements Dagger's Factory for the payment details presenter, holding one provider for each
 * constructor argument. Creating the factory resolves nothing; each get call asks every provider
 * for a value and builds a fresh presenter from them. The static create method builds the same
 * factory as the constructor.
 */
package com.welrador.denovo.ui.payment.presenter;

import com.welrador.denovo.ProcessManualTransactionUseCase;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.payment.interactor.GetHistoryPaymentsUseCase;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTransactionDetailsPresenter_Factory implements Factory<PaymentTransactionDetailsPresenter> {
  /**
   * Providers are kept unresolved and only asked for their values inside get.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  private final Provider<IDateTimeFormat> dateTimeFormatProvider;

  private final Provider<GetHistoryPaymentsUseCase> getHistoryPaymentsUseCaseProvider;

  private final Provider<ProcessManualTransactionUseCase> sendTransactionProvider;

  /**
   * Only stores the six providers and calls none of them.
   */
  public PaymentTransactionDetailsPresenter_Factory(
      Provider<ILoggerService> loggerProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider,
      Provider<GetHistoryPaymentsUseCase> getHistoryPaymentsUseCaseProvider,
      Provider<ProcessManualTransactionUseCase> sendTransactionProvider) {
    this.loggerProvider = loggerProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.priceFormatProvider = priceFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.getHistoryPaymentsUseCaseProvider = getHistoryPaymentsUseCaseProvider;
    this.sendTransactionProvider = sendTransactionProvider;
  }

  /**
   * Returns a new presenter on every call, asking each provider in the order of the presenter's
   * constructor parameters, so instance sharing depends only on what the providers return.
   */
  @Override
  public PaymentTransactionDetailsPresenter get() {
    return new PaymentTransactionDetailsPresenter(
        loggerProvider.get(),
        preferenceServiceProvider.get(),
        priceFormatProvider.get(),
        dateTimeFormatProvider.get(),
        getHistoryPaymentsUseCaseProvider.get(),
        sendTransactionProvider.get());
  }

  /**
   * Static entry point that just forwards the six providers to the constructor.
   */
  public static PaymentTransactionDetailsPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider,
      Provider<GetHistoryPaymentsUseCase> getHistoryPaymentsUseCaseProvider,
      Provider<ProcessManualTransactionUseCase> sendTransactionProvider) {
    return new PaymentTransactionDetailsPresenter_Factory(
        loggerProvider,
        preferenceServiceProvider,
        priceFormatProvider,
        dateTimeFormatProvider,
        getHistoryPaymentsUseCaseProvider,
        sendTransactionProvider);
  }
}
