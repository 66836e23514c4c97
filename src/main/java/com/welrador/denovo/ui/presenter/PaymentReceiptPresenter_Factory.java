/*
 * Supplies PaymentReceiptPresenter instances for Dagger, building a new presenter on each get()
 * call with a logger taken from the stored provider.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentReceiptPresenter_Factory
    implements Factory<PaymentReceiptPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  public PaymentReceiptPresenter_Factory(Provider<ILoggerService> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PaymentReceiptPresenter get() {
    return new PaymentReceiptPresenter(loggerProvider.get());
  }

  public static PaymentReceiptPresenter_Factory create(Provider<ILoggerService> loggerProvider) {
    return new PaymentReceiptPresenter_Factory(loggerProvider);
  }
}
