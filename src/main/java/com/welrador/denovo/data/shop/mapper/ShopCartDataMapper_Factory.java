/*
 * Supplies ShopCartDataMapper instances to Dagger through its Factory interface, with each get()
 * call building a new mapper from the InventoryDataMapper the provider returns at that moment.
 */
package com.welrador.denovo.data.shop.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCartDataMapper_Factory implements Factory<ShopCartDataMapper> {
  private final Provider<InventoryDataMapper> inventoryDataMapperProvider;

  public ShopCartDataMapper_Factory(Provider<InventoryDataMapper> inventoryDataMapperProvider) {
    this.inventoryDataMapperProvider = inventoryDataMapperProvider;
  }

  @Override
  public ShopCartDataMapper get() {
    return new ShopCartDataMapper(inventoryDataMapperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static ShopCartDataMapper_Factory create(
      Provider<InventoryDataMapper> inventoryDataMapperProvider) {
    return new ShopCartDataMapper_Factory(inventoryDataMapperProvider);
  }
}
