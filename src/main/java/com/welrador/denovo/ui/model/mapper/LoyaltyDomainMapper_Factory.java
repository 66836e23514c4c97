/*
 * Dagger factory for the dependency-free LoyaltyDomainMapper. create always returns one shared
 * factory instance, yet each get() builds a new mapper.
 */
package com.welrador.denovo.ui.model.mapper;

import dagger.internal.Factory;

public final class LoyaltyDomainMapper_Factory implements Factory<LoyaltyDomainMapper> {
  private static final LoyaltyDomainMapper_Factory INSTANCE = new LoyaltyDomainMapper_Factory();

  @Override
  public LoyaltyDomainMapper get() {
    return new LoyaltyDomainMapper();
  }

  public static LoyaltyDomainMapper_Factory create() {
    return INSTANCE;
  }
}
