/*
 * Dagger factory that builds ShopRepository from six providers, one for each constructor
 * dependency. get() asks every provider for a value on each call and constructs a new repository.
 * Whether dependencies are shared therefore depends on each provider's own scoping. A change to
 * ShopRepository's constructor needs the same change here.
 */
package com.welrador.denovo.data.shop;

import com.welrador.denovo.data.repository.datasource.auth.AuthDataStoreFactory;
import com.welrador.denovo.data.shop.mapper.InventoryDataMapper;
import com.welrador.denovo.data.shop.mapper.ShopCartDataMapper;
import com.welrador.denovo.data.shop.sources.ShopDataStoreFactory;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopRepository_Factory implements Factory<ShopRepository> {
  private final Provider<ShopDataStoreFactory> dataStoreFactoryProvider;

  private final Provider<AuthDataStoreFactory> authDataStoreFactoryProvider;

  private final Provider<InventoryDataMapper> inventoryDataMapperProvider;

  private final Provider<ShopCartDataMapper> cartDataMapperProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so dependencies are
   * created lazily.
   */
  public ShopRepository_Factory(
      Provider<ShopDataStoreFactory> dataStoreFactoryProvider,
      Provider<AuthDataStoreFactory> authDataStoreFactoryProvider,
      Provider<InventoryDataMapper> inventoryDataMapperProvider,
      Provider<ShopCartDataMapper> cartDataMapperProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.authDataStoreFactoryProvider = authDataStoreFactoryProvider;
    this.inventoryDataMapperProvider = inventoryDataMapperProvider;
    this.cartDataMapperProvider = cartDataMapperProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Each call returns a distinct ShopRepository, built with the arguments in the constructor's
   * declared order.
   */
  @Override
  public ShopRepository get() {
    return new ShopRepository(
        dataStoreFactoryProvider.get(),
        authDataStoreFactoryProvider.get(),
        inventoryDataMapperProvider.get(),
        cartDataMapperProvider.get(),
        preferenceServiceProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Unlike ShopPaymentMapper_Factory, it creates
   * a new factory on each call because it holds providers.
   */
  public static ShopRepository_Factory create(
      Provider<ShopDataStoreFactory> dataStoreFactoryProvider,
      Provider<AuthDataStoreFactory> authDataStoreFactoryProvider,
      Provider<InventoryDataMapper> inventoryDataMapperProvider,
      Provider<ShopCartDataMapper> cartDataMapperProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new ShopRepository_Factory(dataStoreFactoryProvider, authDataStoreFactoryProvider, inventoryDataMapperProvider, cartDataMapperProvider, preferenceServiceProvider, threadExecutorProvider);
  }
}
