/*
 * Fills the IPriceFormat field of InventoryViewModel from a provider when the view model injects
 * itself in its constructor.
 */
package com.welrador.denovo.shop.ui.model;

import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryViewModel_MembersInjector
    implements MembersInjector<InventoryViewModel> {
  /**
   * Queried once per injectMembers call.
   */
  private final Provider<IPriceFormat> priceFormatProvider;

  public InventoryViewModel_MembersInjector(Provider<IPriceFormat> priceFormatProvider) {
    this.priceFormatProvider = priceFormatProvider;
  }

  public static MembersInjector<InventoryViewModel> create(
      Provider<IPriceFormat> priceFormatProvider) {
    return new InventoryViewModel_MembersInjector(priceFormatProvider);
  }

  /**
   * Resolves the provider and writes the field.
   */
  @Override
  public void injectMembers(InventoryViewModel instance) {
    injectPriceFormat(instance, priceFormatProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field cannot be private.
   */
  public static void injectPriceFormat(InventoryViewModel instance, IPriceFormat priceFormat) {
    instance.priceFormat = priceFormat;
  }
}
