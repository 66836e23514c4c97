/*
 * Lets Dagger obtain the ITerminalsCache binding from CacheModule. get() takes an instance from
 * memoryTerminalsCacheProvider and passes it to provideTerminalsCache, throwing a
 * NullPointerException with the shown message on a null result. create() builds the factory, and
 * proxyProvideTerminalsCache does the same call and check on values given directly.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.cache.DbTerminalsCache;
import com.welrador.denovo.data.cache.ITerminalsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideTerminalsCacheFactory implements Factory<ITerminalsCache> {
  private final CacheModule module;

  /**
   * Despite its memory prefix, this field supplies DbTerminalsCache instances, matching the
   * parameter type of CacheModule.provideTerminalsCache.
   */
  private final Provider<DbTerminalsCache> memoryTerminalsCacheProvider;

  public CacheModule_ProvideTerminalsCacheFactory(CacheModule module,
      Provider<DbTerminalsCache> memoryTerminalsCacheProvider) {
    this.module = module;
    this.memoryTerminalsCacheProvider = memoryTerminalsCacheProvider;
  }

  @Override
  public ITerminalsCache get() {
    return Preconditions.checkNotNull(module.provideTerminalsCache(memoryTerminalsCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_ProvideTerminalsCacheFactory create(CacheModule module,
      Provider<DbTerminalsCache> memoryTerminalsCacheProvider) {
    return new CacheModule_ProvideTerminalsCacheFactory(module, memoryTerminalsCacheProvider);
  }

  public static ITerminalsCache proxyProvideTerminalsCache(CacheModule instance,
      DbTerminalsCache memoryTerminalsCache) {
    return Preconditions.checkNotNull(instance.provideTerminalsCache(memoryTerminalsCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
