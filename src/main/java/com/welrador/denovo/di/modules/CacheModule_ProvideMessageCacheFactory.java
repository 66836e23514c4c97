/*
 * Lets Dagger obtain the IMessagesCache binding from CacheModule. get() fetches a
 * MemoryMessageCache from memoryMessageCacheProvider and hands it to provideMessageCache, throwing
 * a NullPointerException with the shown message if the result is null. create() builds the
 * factory, and proxyProvideMessageCache repeats the call and check on directly supplied values.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.cache.IMessagesCache;
import com.welrador.denovo.data.cache.MemoryMessageCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideMessageCacheFactory implements Factory<IMessagesCache> {
  private final CacheModule module;

  private final Provider<MemoryMessageCache> memoryMessageCacheProvider;

  public CacheModule_ProvideMessageCacheFactory(CacheModule module,
      Provider<MemoryMessageCache> memoryMessageCacheProvider) {
    this.module = module;
    this.memoryMessageCacheProvider = memoryMessageCacheProvider;
  }

  @Override
  public IMessagesCache get() {
    // provideMessageCache returns its argument unchanged, so a null here can only come from the
    // provider.
    return Preconditions.checkNotNull(module.provideMessageCache(memoryMessageCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_ProvideMessageCacheFactory create(CacheModule module,
      Provider<MemoryMessageCache> memoryMessageCacheProvider) {
    return new CacheModule_ProvideMessageCacheFactory(module, memoryMessageCacheProvider);
  }

  public static IMessagesCache proxyProvideMessageCache(CacheModule instance,
      MemoryMessageCache memoryMessageCache) {
    return Preconditions.checkNotNull(instance.provideMessageCache(memoryMessageCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
