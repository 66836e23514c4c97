/*
 * Dagger Factory whose create() returns one shared factory, while get() builds a new
 * LoyaltyEntityDataMapper, which has no fields, on every call.
 */
package com.welrador.denovo.data.entity.mapper;

import dagger.internal.Factory;

public final class LoyaltyEntityDataMapper_Factory implements Factory<LoyaltyEntityDataMapper> {
  private static final LoyaltyEntityDataMapper_Factory INSTANCE = new LoyaltyEntityDataMapper_Factory();

  @Override
  public LoyaltyEntityDataMapper get() {
    return new LoyaltyEntityDataMapper();
  }

  public static LoyaltyEntityDataMapper_Factory create() {
    return INSTANCE;
  }
}
