/*
 * Lets Dagger obtain the IInvoiceCache binding from CacheModule. get() asks
 * memoryInvoiceCacheProvider for a MemoryInvoiceCache and passes it to provideInvoiceCache,
 * throwing a NullPointerException with the message shown if the result is null. create() wires the
 * factory, and proxyProvideInvoiceCache repeats the module call and null check on values given
 * directly.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.cache.IInvoiceCache;
import com.welrador.denovo.data.cache.MemoryInvoiceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideInvoiceCacheFactory implements Factory<IInvoiceCache> {
  private final CacheModule module;

  private final Provider<MemoryInvoiceCache> memoryInvoiceCacheProvider;

  public CacheModule_ProvideInvoiceCacheFactory(CacheModule module,
      Provider<MemoryInvoiceCache> memoryInvoiceCacheProvider) {
    this.module = module;
    this.memoryInvoiceCacheProvider = memoryInvoiceCacheProvider;
  }

  @Override
  public IInvoiceCache get() {
    // provideInvoiceCache returns its argument unchanged, so a null here can only come from the
    // provider.
    return Preconditions.checkNotNull(module.provideInvoiceCache(memoryInvoiceCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_ProvideInvoiceCacheFactory create(CacheModule module,
      Provider<MemoryInvoiceCache> memoryInvoiceCacheProvider) {
    return new CacheModule_ProvideInvoiceCacheFactory(module, memoryInvoiceCacheProvider);
  }

  public static IInvoiceCache proxyProvideInvoiceCache(CacheModule instance,
      MemoryInvoiceCache memoryInvoiceCache) {
    return Preconditions.checkNotNull(instance.provideInvoiceCache(memoryInvoiceCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
