/*
 * Supplies InventoryDataMapper as a Dagger Factory. It stores one IPreferenceService provider and
 * reads it again on every get() call, so each call builds a new mapper.
 */
package com.welrador.denovo.data.shop.mapper;

import com.welrador.denovo.domain.IPreferenceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryDataMapper_Factory implements Factory<InventoryDataMapper> {
  private final Provider<IPreferenceService> preferenceServiceProvider;

  public InventoryDataMapper_Factory(Provider<IPreferenceService> preferenceServiceProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public InventoryDataMapper get() {
    return new InventoryDataMapper(preferenceServiceProvider.get());
  }

  public static InventoryDataMapper_Factory create(
      Provider<IPreferenceService> preferenceServiceProvider) {
    return new InventoryDataMapper_Factory(preferenceServiceProvider);
  }
}
