/*
 * Lets Dagger obtain the ILoyaltyCache binding from CacheModule. get() fetches a
 * MemoryLoyaltyCache from memoryLoyaltyCacheProvider and routes it through provideLoyaltyCache,
 * throwing a NullPointerException with the shown message if the result is null. create() builds
 * the factory, and proxyProvideLoyaltyCache applies the same call and check to directly passed
 * values.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.cache.ILoyaltyCache;
import com.welrador.denovo.data.cache.MemoryLoyaltyCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideLoyaltyCacheFactory implements Factory<ILoyaltyCache> {
  private final CacheModule module;

  private final Provider<MemoryLoyaltyCache> memoryLoyaltyCacheProvider;

  public CacheModule_ProvideLoyaltyCacheFactory(CacheModule module,
      Provider<MemoryLoyaltyCache> memoryLoyaltyCacheProvider) {
    this.module = module;
    this.memoryLoyaltyCacheProvider = memoryLoyaltyCacheProvider;
  }

  @Override
  public ILoyaltyCache get() {
    // provideLoyaltyCache returns its argument unchanged, so a null here can only come from the
    // provider.
    return Preconditions.checkNotNull(module.provideLoyaltyCache(memoryLoyaltyCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_ProvideLoyaltyCacheFactory create(CacheModule module,
      Provider<MemoryLoyaltyCache> memoryLoyaltyCacheProvider) {
    return new CacheModule_ProvideLoyaltyCacheFactory(module, memoryLoyaltyCacheProvider);
  }

  public static ILoyaltyCache proxyProvideLoyaltyCache(CacheModule instance,
      MemoryLoyaltyCache memoryLoyaltyCache) {
    return Preconditions.checkNotNull(instance.provideLoyaltyCache(memoryLoyaltyCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
