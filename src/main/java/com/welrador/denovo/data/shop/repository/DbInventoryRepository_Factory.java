/*
 * Supplies DbInventoryRepository instances to Dagger by holding one Provider for each constructor
 * argument. Each get() asks all four providers for their current values, in constructor order, and
 * builds a new repository from them. Whether the storage, the mappers and the preference service
 * are shared or scoped is therefore decided by those providers, not here. The static create method
 * builds the factory from the same four providers.
 */
package com.welrador.denovo.data.shop.repository;

import com.welrador.denovo.data.shop.ShopPaymentMapper;
import com.welrador.denovo.data.shop.mapper.InventoryDataMapper;
import com.welrador.denovo.domain.IPreferenceService;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbInventoryRepository_Factory implements Factory<DbInventoryRepository> {
  private final Provider<StorIOSQLite> dbStorageProvider;

  private final Provider<InventoryDataMapper> inventoryDataMapperProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<ShopPaymentMapper> paymentMapperProvider;

  public DbInventoryRepository_Factory(
      Provider<StorIOSQLite> dbStorageProvider,
      Provider<InventoryDataMapper> inventoryDataMapperProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<ShopPaymentMapper> paymentMapperProvider) {
    this.dbStorageProvider = dbStorageProvider;
    this.inventoryDataMapperProvider = inventoryDataMapperProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.paymentMapperProvider = paymentMapperProvider;
  }

  /**
   * A new repository is built on every call; nothing is cached here.
   */
  @Override
  public DbInventoryRepository get() {
    return new DbInventoryRepository(
        dbStorageProvider.get(),
        inventoryDataMapperProvider.get(),
        preferenceServiceProvider.get(),
        paymentMapperProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and passes them through unchanged.
   */
  public static DbInventoryRepository_Factory create(
      Provider<StorIOSQLite> dbStorageProvider,
      Provider<InventoryDataMapper> inventoryDataMapperProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<ShopPaymentMapper> paymentMapperProvider) {
    return new DbInventoryRepository_Factory(
        dbStorageProvider,
        inventoryDataMapperProvider,
        preferenceServiceProvider,
        paymentMapperProvider);
  }
}
