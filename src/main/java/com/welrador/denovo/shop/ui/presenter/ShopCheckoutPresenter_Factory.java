/*
 * A Dagger Factory for ShopCheckoutPresenter. It keeps one provider for each of the six
 * constructor arguments, and on every get call it asks each provider for a value and builds a new
 * presenter. The providers are stored in the presenter constructor's order, and get must keep that
 * order because the arguments are positional.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.interactor.GetShopCartDetailsUseCase;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCheckoutPresenter_Factory implements Factory<ShopCheckoutPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<GetShopCartDetailsUseCase> getShopCartDetailsUseCaseProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  private final Provider<IDateTimeFormat> dateTimeFormatProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IInventoryAccessService> inventoryAccessServiceProvider;

  /**
   * Stores the providers without calling or checking them.
   */
  public ShopCheckoutPresenter_Factory(Provider<ILoggerService> loggerProvider,
      Provider<GetShopCartDetailsUseCase> getShopCartDetailsUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IInventoryAccessService> inventoryAccessServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.getShopCartDetailsUseCaseProvider = getShopCartDetailsUseCaseProvider;
    this.priceFormatProvider = priceFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.inventoryAccessServiceProvider = inventoryAccessServiceProvider;
  }

  /**
   * The order is logger, cart details use case, price format, date-time format, preferences,
   * inventory access, which matches the constructor's parameter order.
   */
  @Override public ShopCheckoutPresenter get() {
    return new ShopCheckoutPresenter(loggerProvider.get(), getShopCartDetailsUseCaseProvider.get(), priceFormatProvider.get(), dateTimeFormatProvider.get(), preferenceServiceProvider.get(), inventoryAccessServiceProvider.get());
  }

  /**
   * A static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static ShopCheckoutPresenter_Factory create(Provider<ILoggerService> loggerProvider,
      Provider<GetShopCartDetailsUseCase> getShopCartDetailsUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IInventoryAccessService> inventoryAccessServiceProvider) {
    return new ShopCheckoutPresenter_Factory(loggerProvider, getShopCartDetailsUseCaseProvider, priceFormatProvider, dateTimeFormatProvider, preferenceServiceProvider, inventoryAccessServiceProvider);
  }
}
