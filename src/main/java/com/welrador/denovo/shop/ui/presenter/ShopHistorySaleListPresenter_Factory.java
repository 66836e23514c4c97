/*
 * Supplies ShopHistorySaleListPresenter instances to Dagger, holding one Provider per constructor
 * argument. The constructor only stores the providers and resolves nothing. get then asks each
 * provider for a value and passes the four results, in constructor order, to a new presenter.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.interactor.GetHistorySalesUseCase;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopHistorySaleListPresenter_Factory implements Factory<ShopHistorySaleListPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<GetHistorySalesUseCase> getHistorySalesUseCaseProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  private final Provider<IDateTimeFormat> dateTimeFormatProvider;

  public ShopHistorySaleListPresenter_Factory(
      Provider<ILoggerService> loggerProvider,
      Provider<GetHistorySalesUseCase> getHistorySalesUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider) {  
    this.loggerProvider = loggerProvider;
    this.getHistorySalesUseCaseProvider = getHistorySalesUseCaseProvider;
    this.priceFormatProvider = priceFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  /**
   * Each call builds a new presenter and pulls a fresh value from every provider; this class keeps
   * no instance of its own.
   */
  @Override
  public ShopHistorySaleListPresenter get() {    return new ShopHistorySaleListPresenter(loggerProvider.get(), getHistorySalesUseCaseProvider.get(), priceFormatProvider.get(), dateTimeFormatProvider.get());  }

  /**
   * Static entry point with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static ShopHistorySaleListPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<GetHistorySalesUseCase> getHistorySalesUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider) {  
    return new ShopHistorySaleListPresenter_Factory(loggerProvider, getHistorySalesUseCaseProvider, priceFormatProvider, dateTimeFormatProvider);
  }
}
