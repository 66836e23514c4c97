/*
 * Dagger Factory that builds LoyaltyDataStoreFactory from two Providers. The static create method
 * only wraps the providers, and get resolves them to build the object.
 */
package com.welrador.denovo.data.repository.datasource.loaylty;

import com.welrador.denovo.data.cache.ILoyaltyCache;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyDataStoreFactory_Factory implements Factory<LoyaltyDataStoreFactory> {
  private final Provider<RetrofitDataFactory> retrofitDataFactoryProvider;

  private final Provider<ILoyaltyCache> cacheProvider;

  public LoyaltyDataStoreFactory_Factory(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<ILoyaltyCache> cacheProvider) {
    this.retrofitDataFactoryProvider = retrofitDataFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Each call asks both providers for a value and constructs a new LoyaltyDataStoreFactory, so
   * whether the factory's dependencies are shared depends on what the providers return.
   */
  @Override
  public LoyaltyDataStoreFactory get() {
    return new LoyaltyDataStoreFactory(retrofitDataFactoryProvider.get(), cacheProvider.get());
  }

  /**
   * Equivalent to calling the constructor; neither path calls get on the providers.
   */
  public static LoyaltyDataStoreFactory_Factory create(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<ILoyaltyCache> cacheProvider) {
    return new LoyaltyDataStoreFactory_Factory(retrofitDataFactoryProvider, cacheProvider);
  }
}
