/*
 * Dagger Factory that builds a new LocationEntityDataMapper on every get(), taking the merchant
 * mapper from the provider at that moment. create() returns a new factory around the given
 * provider rather than a shared instance.
 */
package com.welrador.denovo.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationEntityDataMapper_Factory implements Factory<LocationEntityDataMapper> {
  private final Provider<MerchantEntityDataMapper> merchantDataMapperProvider;

  public LocationEntityDataMapper_Factory(
      Provider<MerchantEntityDataMapper> merchantDataMapperProvider) {
    this.merchantDataMapperProvider = merchantDataMapperProvider;
  }

  @Override
  public LocationEntityDataMapper get() {
    return new LocationEntityDataMapper(merchantDataMapperProvider.get());
  }

  public static LocationEntityDataMapper_Factory create(
      Provider<MerchantEntityDataMapper> merchantDataMapperProvider) {
    return new LocationEntityDataMapper_Factory(merchantDataMapperProvider);
  }
}
