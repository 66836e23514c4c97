/*
 * With no dependencies to hold, create always returns the one static factory, and each get returns
 * a new MemoryLoyaltyCache.
 */
package com.welrador.denovo.data.cache;

import dagger.internal.Factory;

public final class MemoryLoyaltyCache_Factory implements Factory<MemoryLoyaltyCache> {
  private static final MemoryLoyaltyCache_Factory INSTANCE = new MemoryLoyaltyCache_Factory();

  @Override
  public MemoryLoyaltyCache get() {
    return new MemoryLoyaltyCache();
  }

  public static MemoryLoyaltyCache_Factory create() {
    return INSTANCE;
  }
}
