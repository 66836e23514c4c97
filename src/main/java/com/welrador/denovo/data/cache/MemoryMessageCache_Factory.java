/*
 * One static factory instance is shared because there are no dependencies; each get call returns a
 * new MemoryMessageCache.
 */
package com.welrador.denovo.data.cache;

import dagger.internal.Factory;

public final class MemoryMessageCache_Factory implements Factory<MemoryMessageCache> {
  private static final MemoryMessageCache_Factory INSTANCE = new MemoryMessageCache_Factory();

  @Override
  public MemoryMessageCache get() {
    return new MemoryMessageCache();
  }

  public static MemoryMessageCache_Factory create() {
    return INSTANCE;
  }
}
