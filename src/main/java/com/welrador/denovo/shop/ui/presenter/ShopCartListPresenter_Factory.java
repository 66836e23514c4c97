/*
 * A Dagger Factory for ShopCartListPresenter. It holds a provider for each of the seven
 * constructor arguments and builds a new presenter from fresh provider values on every get call.
 * The providers are stored in the constructor's order, and get passes their values in that same
 * order.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.interactor.GetShopCartsUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveCartUseCase;
import com.welrador.denovo.shop.domain.interactor.SetCartToCurrentCartUseCase;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCartListPresenter_Factory implements Factory<ShopCartListPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<GetShopCartsUseCase> getShopCartsUseCaseProvider;

  private final Provider<SetCartToCurrentCartUseCase> setCartToCurrentCartUseCaseProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  private final Provider<IDateTimeFormat> dateTimeFormatProvider;

  private final Provider<RemoveCartUseCase> removeCartUseCaseProvider;

  /**
   * Only stores the providers. None of them is called until get.
   */
  public ShopCartListPresenter_Factory(Provider<ILoggerService> loggerProvider,
      Provider<GetShopCartsUseCase> getShopCartsUseCaseProvider,
      Provider<SetCartToCurrentCartUseCase> setCartToCurrentCartUseCaseProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider,
      Provider<RemoveCartUseCase> removeCartUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.getShopCartsUseCaseProvider = getShopCartsUseCaseProvider;
    this.setCartToCurrentCartUseCaseProvider = setCartToCurrentCartUseCaseProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.priceFormatProvider = priceFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.removeCartUseCaseProvider = removeCartUseCaseProvider;
  }

  /**
   * The arguments follow the presenter constructor: logger, cart list use case, set-current use
   * case, preferences, price format, date-time format, remove use case.
   */
  @Override public ShopCartListPresenter get() {
    return new ShopCartListPresenter(loggerProvider.get(), getShopCartsUseCaseProvider.get(), setCartToCurrentCartUseCaseProvider.get(), preferenceServiceProvider.get(), priceFormatProvider.get(), dateTimeFormatProvider.get(), removeCartUseCaseProvider.get());
  }

  /**
   * A static counterpart of the constructor, taking the same providers in the same order.
   */
  public static ShopCartListPresenter_Factory create(Provider<ILoggerService> loggerProvider,
      Provider<GetShopCartsUseCase> getShopCartsUseCaseProvider,
      Provider<SetCartToCurrentCartUseCase> setCartToCurrentCartUseCaseProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider,
      Provider<RemoveCartUseCase> removeCartUseCaseProvider) {
    return new ShopCartListPresenter_Factory(loggerProvider, getShopCartsUseCaseProvider, setCartToCurrentCartUseCaseProvider, preferenceServiceProvider, priceFormatProvider, dateTimeFormatProvider, removeCartUseCaseProvider);
  }
}
