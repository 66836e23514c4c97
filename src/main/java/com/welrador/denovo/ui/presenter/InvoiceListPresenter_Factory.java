/*
 * Produces InvoiceListPresenter instances for Dagger, holding one provider per constructor
 * argument: logger, invoice-list use case, short-date format and price format. get builds a new
 * presenter on every call, pulling a value from each provider in that order. create is a static
 * wrapper over the constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceListPresenter_Factory implements Factory<InvoiceListPresenter> {
  private final Provider<ILoggerService> loggerProvider;
  /**
   * Typed as UseCase<Object> to match the presenter's constructor. The presenter's named qualifier
   * decides which binding supplies this provider.
   */
  private final Provider<UseCase<Object>> getInvoiceListUseCaseProvider;
  private final Provider<IDateTimeFormat> dateFormatProvider;
  private final Provider<IPriceFormat> priceFormatProvider;

  public InvoiceListPresenter_Factory(Provider<ILoggerService> loggerProvider,
      Provider<UseCase<Object>> getInvoiceListUseCaseProvider,
      Provider<IDateTimeFormat> dateFormatProvider, Provider<IPriceFormat> priceFormatProvider) {
    this.loggerProvider = loggerProvider;
    this.getInvoiceListUseCaseProvider = getInvoiceListUseCaseProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.priceFormatProvider = priceFormatProvider;
  }

  @Override
  public InvoiceListPresenter get() {
    return new InvoiceListPresenter(
        loggerProvider.get(),
        getInvoiceListUseCaseProvider.get(),
        dateFormatProvider.get(),
        priceFormatProvider.get());
  }

  public static InvoiceListPresenter_Factory create(Provider<ILoggerService> loggerProvider,
      Provider<UseCase<Object>> getInvoiceListUseCaseProvider,
      Provider<IDateTimeFormat> dateFormatProvider, Provider<IPriceFormat> priceFormatProvider) {
    return new InvoiceListPresenter_Factory(
        loggerProvider, getInvoiceListUseCaseProvider, dateFormatProvider, priceFormatProvider);
  }
}
