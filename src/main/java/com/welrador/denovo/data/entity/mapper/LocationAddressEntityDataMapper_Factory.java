/*
 * Dagger factory for the address mapper: create returns one shared factory instance, and each get
 * call builds a new LocationAddressEntityDataMapper, which takes no dependencies.
 */
package com.welrador.denovo.data.entity.mapper;

import dagger.internal.Factory;

public final class LocationAddressEntityDataMapper_Factory
    implements Factory<LocationAddressEntityDataMapper> {
  private static final LocationAddressEntityDataMapper_Factory INSTANCE =
      new LocationAddressEntityDataMapper_Factory();

  @Override
  public LocationAddressEntityDataMapper get() {
    return new LocationAddressEntityDataMapper();
  }

  public static LocationAddressEntityDataMapper_Factory create() {
    return INSTANCE;
  }
}
