/*
 * Creates InvoiceDetailsPresenter instances for Dagger from four providers, taking a fresh value
 * from each on every get. The providers are held in the presenter's constructor order: logger,
 * receipt use case, short-date format and price format. create is a static wrapper over the
 * constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDetailsPresenter_Factory implements Factory<InvoiceDetailsPresenter> {
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<UseCase<Integer>> getInvoiceReceiptUseCaseProvider;
  private final Provider<IDateTimeFormat> dateFormatProvider;
  private final Provider<IPriceFormat> priceFormatProvider;

  public InvoiceDetailsPresenter_Factory(Provider<ILoggerService> loggerProvider,
      Provider<UseCase<Integer>> getInvoiceReceiptUseCaseProvider,
      Provider<IDateTimeFormat> dateFormatProvider, Provider<IPriceFormat> priceFormatProvider) {
    this.loggerProvider = loggerProvider;
    this.getInvoiceReceiptUseCaseProvider = getInvoiceReceiptUseCaseProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.priceFormatProvider = priceFormatProvider;
  }

  @Override
  public InvoiceDetailsPresenter get() {
    // Each get returns a new presenter. Any sharing of the use case or formats across presenters
    // comes from the providers, not from this class.
    return new InvoiceDetailsPresenter(
        loggerProvider.get(),
        getInvoiceReceiptUseCaseProvider.get(),
        dateFormatProvider.get(),
        priceFormatProvider.get());
  }

  public static InvoiceDetailsPresenter_Factory create(Provider<ILoggerService> loggerProvider,
      Provider<UseCase<Integer>> getInvoiceReceiptUseCaseProvider,
      Provider<IDateTimeFormat> dateFormatProvider, Provider<IPriceFormat> priceFormatProvider) {
    return new InvoiceDetailsPresenter_Factory(
        loggerProvider, getInvoiceReceiptUseCaseProvider, dateFormatProvider, priceFormatProvider);
  }
}
