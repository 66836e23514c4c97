/*
 * Supplies ShopCartRepository instances through Dagger's Factory interface. Each get() resolves
 * the StorIOSQLite storage, the shop data store factory and both mappers from their providers, and
 * passes them to the repository constructor.
 */
package com.welrador.denovo.data.shop;

import com.welrador.denovo.data.shop.mapper.InventoryDataMapper;
import com.welrador.denovo.data.shop.mapper.ShopCartDataMapper;
import com.welrador.denovo.data.shop.sources.ShopDataStoreFactory;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCartRepository_Factory implements Factory<ShopCartRepository> {
  /**
   * One provider per constructor parameter, resolved only when get() runs.
   */
  private final Provider<StorIOSQLite> dbStorageProvider;

  private final Provider<ShopDataStoreFactory> dataStoreFactoryProvider;

  private final Provider<InventoryDataMapper> inventoryDataMapperProvider;

  private final Provider<ShopCartDataMapper> cartDataMapperProvider;

  public ShopCartRepository_Factory(
      Provider<StorIOSQLite> dbStorageProvider,
      Provider<ShopDataStoreFactory> dataStoreFactoryProvider,
      Provider<InventoryDataMapper> inventoryDataMapperProvider,
      Provider<ShopCartDataMapper> cartDataMapperProvider) {
    this.dbStorageProvider = dbStorageProvider;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.inventoryDataMapperProvider = inventoryDataMapperProvider;
    this.cartDataMapperProvider = cartDataMapperProvider;
  }

  @Override
  public ShopCartRepository get() {
    // get() itself creates a new repository every time it is called; it does no caching. Arguments
    // follow the constructor order: storage, data store factory, inventory mapper, cart mapper.
    return new ShopCartRepository(
        dbStorageProvider.get(),
        dataStoreFactoryProvider.get(),
        inventoryDataMapperProvider.get(),
        cartDataMapperProvider.get());
  }

  /**
   * Static creator taking the providers in constructor order and wrapping them without resolving
   * any.
   */
  public static ShopCartRepository_Factory create(
      Provider<StorIOSQLite> dbStorageProvider,
      Provider<ShopDataStoreFactory> dataStoreFactoryProvider,
      Provider<InventoryDataMapper> inventoryDataMapperProvider,
      Provider<ShopCartDataMapper> cartDataMapperProvider) {
    return new ShopCartRepository_Factory(
        dbStorageProvider,
        dataStoreFactoryProvider,
        inventoryDataMapperProvider,
        cartDataMapperProvider);
  }
}
