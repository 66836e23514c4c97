/*
 * Dagger factory for the call-me mapper: create returns one shared factory instance, and each get
 * call builds a new CallMeEntityDataMapper, which needs no dependencies.
 */
package com.welrador.denovo.data.entity.mapper;

import dagger.internal.Factory;

public final class CallMeEntityDataMapper_Factory implements Factory<CallMeEntityDataMapper> {
  private static final CallMeEntityDataMapper_Factory INSTANCE =
      new CallMeEntityDataMapper_Factory();

  @Override
  public CallMeEntityDataMapper get() {
    return new CallMeEntityDataMapper();
  }

  public static CallMeEntityDataMapper_Factory create() {
    return INSTANCE;
  }
}
