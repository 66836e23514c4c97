/*
 * Dagger factory that builds a CacheMerchantDataStore, resolving the merchants cache from its
 * provider at each get call and not at construction.
 */
package com.welrador.denovo.data.repository.datasource.merchant;

import com.welrador.denovo.data.cache.IMerchantsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheMerchantDataStore_Factory implements Factory<CacheMerchantDataStore> {
  private final Provider<IMerchantsCache> cacheProvider;

  public CacheMerchantDataStore_Factory(Provider<IMerchantsCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CacheMerchantDataStore get() {
    // Each call returns a new store, and any two stores share one cache only if the provider
    // returns the same cache.
    return new CacheMerchantDataStore(cacheProvider.get());
  }

  public static CacheMerchantDataStore_Factory create(Provider<IMerchantsCache> cacheProvider) {
    return new CacheMerchantDataStore_Factory(cacheProvider);
  }
}
