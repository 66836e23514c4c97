/*
 * Lets Dagger obtain the ILocationCache binding from CacheModule. get() takes a DbLocationCache
 * from dbLocationCacheProvider and passes it to provideLocationCache, throwing a
 * NullPointerException with the shown message on a null result. create() builds the factory, and
 * proxyProvideLocationCache runs the same call and check without a provider.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.cache.DbLocationCache;
import com.welrador.denovo.data.cache.ILocationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideLocationCacheFactory implements Factory<ILocationCache> {
  private final CacheModule module;

  private final Provider<DbLocationCache> dbLocationCacheProvider;

  public CacheModule_ProvideLocationCacheFactory(CacheModule module,
      Provider<DbLocationCache> dbLocationCacheProvider) {
    this.module = module;
    this.dbLocationCacheProvider = dbLocationCacheProvider;
  }

  @Override
  public ILocationCache get() {
    // provideLocationCache returns its argument as is, so a null here can only come from the
    // provider.
    return Preconditions.checkNotNull(module.provideLocationCache(dbLocationCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_ProvideLocationCacheFactory create(CacheModule module,
      Provider<DbLocationCache> dbLocationCacheProvider) {
    return new CacheModule_ProvideLocationCacheFactory(module, dbLocationCacheProvider);
  }

  public static ILocationCache proxyProvideLocationCache(CacheModule instance,
      DbLocationCache dbLocationCache) {
    return Preconditions.checkNotNull(instance.provideLocationCache(dbLocationCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
