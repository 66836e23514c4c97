/*
 * Implements Dagger's MembersInjector for ShopCartViewModel: it holds one provider per injected
 * field and, on injectMembers, pulls a value from each provider and writes it straight into the
 * view model's package-visible fields. The static inject methods let each field be set on its own
 * without an injector instance.
 */
package com.welrador.denovo.shop.ui.model;

import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCartViewModel_MembersInjector implements MembersInjector<ShopCartViewModel> {
  private final Provider<com.welrador.denovo.ui.model.IPriceFormat> priceFormatProvider;

  private final Provider<com.welrador.denovo.ui.model.IDateTimeFormat> dateTimeFormatProvider;

  private final Provider<com.welrador.denovo.domain.IPreferenceService> preferenceServiceProvider;

  public ShopCartViewModel_MembersInjector(
      Provider<com.welrador.denovo.ui.model.IPriceFormat> priceFormatProvider,
      Provider<com.welrador.denovo.ui.model.IDateTimeFormat> dateTimeFormatProvider,
      Provider<com.welrador.denovo.domain.IPreferenceService> preferenceServiceProvider) {
    this.priceFormatProvider = priceFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  /**
   * Factory that forwards the three providers unchanged to the constructor.
   */
  public static MembersInjector<ShopCartViewModel> create(
      Provider<com.welrador.denovo.ui.model.IPriceFormat> priceFormatProvider,
      Provider<com.welrador.denovo.ui.model.IDateTimeFormat> dateTimeFormatProvider,
      Provider<com.welrador.denovo.domain.IPreferenceService> preferenceServiceProvider) {
    return new ShopCartViewModel_MembersInjector(
        priceFormatProvider, dateTimeFormatProvider, preferenceServiceProvider);
  }

  /**
   * Calls get() on every provider at each injection, so whether two view models share an instance
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(ShopCartViewModel instance) {
    injectPriceFormat(instance, priceFormatProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectPreferenceService(instance, preferenceServiceProvider.get());
  }

  /**
   * Assigns the field directly, which is why the target fields in ShopCartViewModel cannot be
   * private.
   */
  public static void injectPriceFormat(
      ShopCartViewModel instance, IPriceFormat priceFormat) {
    instance.priceFormat = priceFormat;
  }

  public static void injectDateTimeFormat(
      ShopCartViewModel instance, IDateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  public static void injectPreferenceService(
      ShopCartViewModel instance, IPreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }
}
