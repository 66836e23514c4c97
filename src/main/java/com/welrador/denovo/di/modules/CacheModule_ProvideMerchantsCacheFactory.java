/*
 * Lets Dagger obtain the IMerchantsCache binding from CacheModule. get() takes an instance from
 * memoryMerchantsCacheProvider and passes it to provideMerchantsCache, throwing a
 * NullPointerException with the shown message on null. create() builds the factory, and
 * proxyProvideMerchantsCache performs the same call and check on values given directly.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.cache.DbMerchantsCache;
import com.welrador.denovo.data.cache.IMerchantsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideMerchantsCacheFactory implements Factory<IMerchantsCache> {
  private final CacheModule module;

  /**
   * Despite its memory prefix, this field supplies DbMerchantsCache instances, matching the
   * parameter type of CacheModule.provideMerchantsCache.
   */
  private final Provider<DbMerchantsCache> memoryMerchantsCacheProvider;

  public CacheModule_ProvideMerchantsCacheFactory(CacheModule module,
      Provider<DbMerchantsCache> memoryMerchantsCacheProvider) {
    this.module = module;
    this.memoryMerchantsCacheProvider = memoryMerchantsCacheProvider;
  }

  @Override
  public IMerchantsCache get() {
    return Preconditions.checkNotNull(module.provideMerchantsCache(memoryMerchantsCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_ProvideMerchantsCacheFactory create(CacheModule module,
      Provider<DbMerchantsCache> memoryMerchantsCacheProvider) {
    return new CacheModule_ProvideMerchantsCacheFactory(module, memoryMerchantsCacheProvider);
  }

  public static IMerchantsCache proxyProvideMerchantsCache(CacheModule instance,
      DbMerchantsCache memoryMerchantsCache) {
    return Preconditions.checkNotNull(instance.provideMerchantsCache(memoryMerchantsCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
