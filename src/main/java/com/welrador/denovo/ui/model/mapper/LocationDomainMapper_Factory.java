/*
 * Dagger factory that builds a new LocationDomainMapper on each get(), obtaining its Context from
 * the provider at that call.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDomainMapper_Factory implements Factory<LocationDomainMapper> {
  private final Provider<Context> contextProvider;

  public LocationDomainMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDomainMapper get() {
    return new LocationDomainMapper(contextProvider.get());
  }

  public static LocationDomainMapper_Factory create(Provider<Context> contextProvider) {
    // Only wraps the provider; no Context is requested until get() runs.
    return new LocationDomainMapper_Factory(contextProvider);
  }
}
