/*
 * Supplies TokenEntityDataMapper for Dagger; create always returns the one shared factory, while
 * each get builds a new mapper, which needs no dependencies.
 */
package com.welrador.denovo.data.entity.mapper;

import dagger.internal.Factory;

public final class TokenEntityDataMapper_Factory implements Factory<TokenEntityDataMapper> {
  private static final TokenEntityDataMapper_Factory INSTANCE = new TokenEntityDataMapper_Factory();

  @Override
  public TokenEntityDataMapper get() {
    return new TokenEntityDataMapper();
  }

  public static TokenEntityDataMapper_Factory create() {
    return INSTANCE;
  }
}
