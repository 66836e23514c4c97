/*
 * Dagger factory for LocationAddressDomainMapper. Each get() asks the provider for a Context and
 * builds a new mapper, so this factory never reuses a mapper instance.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAddressDomainMapper_Factory implements Factory<LocationAddressDomainMapper> {
  private final Provider<Context> contextProvider;

  public LocationAddressDomainMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationAddressDomainMapper get() {
    return new LocationAddressDomainMapper(contextProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor.
   */
  public static LocationAddressDomainMapper_Factory create(Provider<Context> contextProvider) {
    return new LocationAddressDomainMapper_Factory(contextProvider);
  }
}
