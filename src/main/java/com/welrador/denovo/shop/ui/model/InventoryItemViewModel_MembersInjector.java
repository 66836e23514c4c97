/*
 * Fills the two injected fields of InventoryItemViewModel from providers. It is the injector that
 * the view model's constructor triggers through the app component.
 */
package com.welrador.denovo.shop.ui.model;

import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryItemViewModel_MembersInjector
    implements MembersInjector<InventoryItemViewModel> {
  /**
   * Supplies the IPriceFormat that the view model uses for price and tax text.
   */
  private final Provider<IPriceFormat> priceFormatProvider;

  /**
   * Supplies the IPreferenceService whose host prefixes cover image paths.
   */
  private final Provider<IPreferenceService> preferenceServiceProvider;

  /**
   * Stores the providers without resolving them.
   */
  public InventoryItemViewModel_MembersInjector(
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IPreferenceService> preferenceServiceProvider) {
    this.priceFormatProvider = priceFormatProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  /**
   * Static factory that is equivalent to the constructor.
   */
  public static MembersInjector<InventoryItemViewModel> create(
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IPreferenceService> preferenceServiceProvider) {
    return new InventoryItemViewModel_MembersInjector(
        priceFormatProvider, preferenceServiceProvider);
  }

  /**
   * Gets one value from each provider, price format first, and writes both fields.
   */
  @Override
  public void injectMembers(InventoryItemViewModel instance) {
    injectPriceFormat(instance, priceFormatProvider.get());
    injectPreferenceService(instance, preferenceServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field cannot be private.
   */
  public static void injectPriceFormat(
      InventoryItemViewModel instance, IPriceFormat priceFormat) {
    instance.priceFormat = priceFormat;
  }

  /**
   * Same direct field write for preferenceService.
   */
  public static void injectPreferenceService(
      InventoryItemViewModel instance, IPreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }
}
