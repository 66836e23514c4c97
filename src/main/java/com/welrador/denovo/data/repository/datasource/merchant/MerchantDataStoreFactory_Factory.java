/*
 * Dagger factory for MerchantDataStoreFactory. It holds providers for the Retrofit data factory
 * and the merchants cache, and at each get call it resolves both and passes them to the injected
 * constructor.
 */
package com.welrador.denovo.data.repository.datasource.merchant;

import com.welrador.denovo.data.cache.IMerchantsCache;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantDataStoreFactory_Factory implements Factory<MerchantDataStoreFactory> {
  private final Provider<RetrofitDataFactory> retrofitDataFactoryProvider;

  private final Provider<IMerchantsCache> cacheProvider;

  public MerchantDataStoreFactory_Factory(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<IMerchantsCache> cacheProvider) {
    this.retrofitDataFactoryProvider = retrofitDataFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MerchantDataStoreFactory get() {
    // The argument order matches the constructor, with the Retrofit factory first and the cache
    // second. Each call builds a new MerchantDataStoreFactory.
    return new MerchantDataStoreFactory(retrofitDataFactoryProvider.get(), cacheProvider.get());
  }

  /**
   * Only wraps the two providers. Nothing is resolved until get is called.
   */
  public static MerchantDataStoreFactory_Factory create(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<IMerchantsCache> cacheProvider) {
    return new MerchantDataStoreFactory_Factory(retrofitDataFactoryProvider, cacheProvider);
  }
}
