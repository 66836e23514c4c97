/*
 * Dagger Factory for CacheLocationDataStore that holds a Provider of ILocationCache.
 */
package com.welrador.denovo.data.repository.datasource.location;

import com.welrador.denovo.data.cache.ILocationCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheLocationDataStore_Factory implements Factory<CacheLocationDataStore> {
  private final Provider<ILocationCache> cacheProvider;

  public CacheLocationDataStore_Factory(Provider<ILocationCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  /**
   * Resolves the cache provider and builds a new store on each call.
   */
  @Override
  public CacheLocationDataStore get() {
    return new CacheLocationDataStore(cacheProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor; it does not touch the provider.
   */
  public static CacheLocationDataStore_Factory create(Provider<ILocationCache> cacheProvider) {
    return new CacheLocationDataStore_Factory(cacheProvider);
  }
}
