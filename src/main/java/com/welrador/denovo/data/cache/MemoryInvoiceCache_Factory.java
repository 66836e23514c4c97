/*
 * The cache has no dependencies, so a single static factory serves every request, while each get
 * still builds a new MemoryInvoiceCache.
 */
package com.welrador.denovo.data.cache;

import dagger.internal.Factory;

public final class MemoryInvoiceCache_Factory implements Factory<MemoryInvoiceCache> {
  private static final MemoryInvoiceCache_Factory INSTANCE = new MemoryInvoiceCache_Factory();

  @Override
  public MemoryInvoiceCache get() {
    return new MemoryInvoiceCache();
  }

  public static MemoryInvoiceCache_Factory create() {
    return INSTANCE;
  }
}
