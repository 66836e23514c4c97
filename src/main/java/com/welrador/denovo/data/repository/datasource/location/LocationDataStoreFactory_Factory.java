/*
 * Dagger Factory that builds LocationDataStoreFactory from two Providers. The static create method
 * only wraps the providers, and get resolves them to build the object.
 */
package com.welrador.denovo.data.repository.datasource.location;

import com.welrador.denovo.data.cache.ILocationCache;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDataStoreFactory_Factory implements Factory<LocationDataStoreFactory> {
  private final Provider<RetrofitDataFactory> retrofitDataFactoryProvider;

  private final Provider<ILocationCache> cacheProvider;

  public LocationDataStoreFactory_Factory(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<ILocationCache> cacheProvider) {
    this.retrofitDataFactoryProvider = retrofitDataFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Each call asks both providers for a value and constructs a new LocationDataStoreFactory, so
   * whether the cache is shared depends on what the cache provider returns.
   */
  @Override
  public LocationDataStoreFactory get() {
    return new LocationDataStoreFactory(retrofitDataFactoryProvider.get(), cacheProvider.get());
  }

  /**
   * Equivalent to calling the constructor; neither path calls get on the providers.
   */
  public static LocationDataStoreFactory_Factory create(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<ILocationCache> cacheProvider) {
    return new LocationDataStoreFactory_Factory(retrofitDataFactoryProvider, cacheProvider);
  }
}
