/*
 * Supplies ShopSelectCategoryListPresenter instances to Dagger, holding one Provider for each of
 * the presenter's four constructor arguments. The constructor stores the providers without calling
 * them. get resolves each one and passes the results, in constructor order, to a new presenter.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.interactor.GetInventoryCategoriesUseCase;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopSelectCategoryListPresenter_Factory implements Factory<ShopSelectCategoryListPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<GetInventoryCategoriesUseCase> getInventoryCategoriesUseCaseProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  private final Provider<IDateTimeFormat> dateTimeFormatProvider;

  public ShopSelectCategoryListPresenter_Factory(
      Provider<ILoggerService> loggerProvider,
      Provider<GetInventoryCategoriesUseCase> getInventoryCategoriesUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider) {  
    this.loggerProvider = loggerProvider;
    this.getInventoryCategoriesUseCaseProvider = getInventoryCategoriesUseCaseProvider;
    this.priceFormatProvider = priceFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  /**
   * Every call creates a separate presenter from fresh provider values; whether those values are
   * shared depends only on how each Provider is bound.
   */
  @Override
  public ShopSelectCategoryListPresenter get() {    return new ShopSelectCategoryListPresenter(loggerProvider.get(), getInventoryCategoriesUseCaseProvider.get(), priceFormatProvider.get(), dateTimeFormatProvider.get());  }

  /**
   * Static counterpart of the constructor that takes the providers in the same order and wraps
   * them in a new factory.
   */
  public static ShopSelectCategoryListPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<GetInventoryCategoriesUseCase> getInventoryCategoriesUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider) {  
    return new ShopSelectCategoryListPresenter_Factory(loggerProvider, getInventoryCategoriesUseCaseProvider, priceFormatProvider, dateTimeFormatProvider);
  }
}
