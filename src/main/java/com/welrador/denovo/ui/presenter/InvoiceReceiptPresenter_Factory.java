/*
 * Dagger factory that builds an InvoiceReceiptPresenter from four providers. Each get() asks every
 * provider again and constructs a new presenter, so any sharing of instances is left to the
 * providers. create is a static shortcut for the constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceReceiptPresenter_Factory
    implements Factory<InvoiceReceiptPresenter> {
  private final Provider<UseCase<Integer>> getInvoiceReceiptUseCaseProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IDateTimeFormat> dateFormatProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  public InvoiceReceiptPresenter_Factory(
      Provider<UseCase<Integer>> getInvoiceReceiptUseCaseProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IDateTimeFormat> dateFormatProvider,
      Provider<IPriceFormat> priceFormatProvider) {
    this.getInvoiceReceiptUseCaseProvider = getInvoiceReceiptUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.priceFormatProvider = priceFormatProvider;
  }

  @Override
  public InvoiceReceiptPresenter get() {
    // Arguments follow the presenter constructor's order: use case, logger, date format, price
    // format; the named qualifiers were already resolved when these providers were chosen.
    return new InvoiceReceiptPresenter(getInvoiceReceiptUseCaseProvider.get(), loggerProvider.get(), dateFormatProvider.get(), priceFormatProvider.get());
  }

  public static InvoiceReceiptPresenter_Factory create(
      Provider<UseCase<Integer>> getInvoiceReceiptUseCaseProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IDateTimeFormat> dateFormatProvider,
      Provider<IPriceFormat> priceFormatProvider) {    
    // Builds the same factory the public constructor would, from the same four providers.
    return new InvoiceReceiptPresenter_Factory(getInvoiceReceiptUseCaseProvider, loggerProvider, dateFormatProvider, priceFormatProvider);
  }
}
