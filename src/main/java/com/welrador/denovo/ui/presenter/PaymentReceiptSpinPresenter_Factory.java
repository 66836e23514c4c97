/*
 * Supplies PaymentReceiptSpinPresenter instances to Dagger. It holds a logger provider and an
 * export use case provider, and on each get it reads both and passes them to the presenter
 * constructor in that order.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentReceiptSpinPresenter_Factory
    implements Factory<PaymentReceiptSpinPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  /**
   * Raw UseCase type; get passes its value straight into the presenter's exportTransactionReceipt
   * parameter.
   */
  private final Provider<UseCase> exportTransactionReceiptProvider;

  public PaymentReceiptSpinPresenter_Factory(
      Provider<ILoggerService> loggerProvider,
      Provider<UseCase> exportTransactionReceiptProvider) {
    this.loggerProvider = loggerProvider;
    this.exportTransactionReceiptProvider = exportTransactionReceiptProvider;
  }

  @Override
  public PaymentReceiptSpinPresenter get() {
    return new PaymentReceiptSpinPresenter(
        loggerProvider.get(), exportTransactionReceiptProvider.get());
  }

  /**
   * Static counterpart of the constructor that reads neither provider, so values are only fetched
   * when get is called.
   */
  public static PaymentReceiptSpinPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<UseCase> exportTransactionReceiptProvider) {
    return new PaymentReceiptSpinPresenter_Factory(
        loggerProvider, exportTransactionReceiptProvider);
  }
}
