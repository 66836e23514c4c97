/*
 * Dagger Factory whose create() returns one shared factory and whose get() builds a new
 * MerchantEntityDataMapper, with its full set of child mappers, on every call.
 */
package com.welrador.denovo.data.entity.mapper;

import dagger.internal.Factory;

public final class MerchantEntityDataMapper_Factory implements Factory<MerchantEntityDataMapper> {
  private static final MerchantEntityDataMapper_Factory INSTANCE = new MerchantEntityDataMapper_Factory();

  @Override
  public MerchantEntityDataMapper get() {
    return new MerchantEntityDataMapper();
  }

  public static MerchantEntityDataMapper_Factory create() {
    return INSTANCE;
  }
}
