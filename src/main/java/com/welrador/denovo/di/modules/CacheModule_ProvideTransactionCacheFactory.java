/*
 * Lets Dagger obtain the ITransactionCache binding from CacheModule. get() takes a
 * DbTransactionCache from dbTransactionCacheProvider and routes it through
 * provideTransactionCache, throwing a NullPointerException with the shown message if the result is
 * null. create() builds the factory, and proxyProvideTransactionCache applies the same call and
 * check to values passed in directly.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.cache.DbTransactionCache;
import com.welrador.denovo.data.cache.ITransactionCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideTransactionCacheFactory implements Factory<ITransactionCache> {
  private final CacheModule module;

  private final Provider<DbTransactionCache> dbTransactionCacheProvider;

  public CacheModule_ProvideTransactionCacheFactory(CacheModule module,
      Provider<DbTransactionCache> dbTransactionCacheProvider) {
    this.module = module;
    this.dbTransactionCacheProvider = dbTransactionCacheProvider;
  }

  @Override
  public ITransactionCache get() {
    // provideTransactionCache returns its argument unchanged, so a null here can only come from
    // the provider.
    return Preconditions.checkNotNull(module.provideTransactionCache(dbTransactionCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_ProvideTransactionCacheFactory create(CacheModule module,
      Provider<DbTransactionCache> dbTransactionCacheProvider) {
    return new CacheModule_ProvideTransactionCacheFactory(module, dbTransactionCacheProvider);
  }

  public static ITransactionCache proxyProvideTransactionCache(CacheModule instance,
      DbTransactionCache dbTransactionCache) {
    return Preconditions.checkNotNull(instance.provideTransactionCache(dbTransactionCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
