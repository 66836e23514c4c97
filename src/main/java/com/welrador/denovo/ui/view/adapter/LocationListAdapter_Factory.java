/*
 * Builds a LocationListAdapter for Dagger from three providers held since construction: one for a
 * Context, one for an IUserService and one for an IAccessService. Each get call asks all three
 * providers again, so the adapter receives whatever instances they hand out at that moment.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationListAdapter_Factory implements Factory<LocationListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IAccessService> accessServiceProvider;

  public LocationListAdapter_Factory(Provider<Context> contextProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IAccessService> accessServiceProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public LocationListAdapter get() {
    // Providers are read in the adapter constructor's parameter order, and a new adapter is made
    // on every call; nothing here is cached.
    return new LocationListAdapter(contextProvider.get(), userServiceProvider.get(), accessServiceProvider.get());
  }

  public static LocationListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IAccessService> accessServiceProvider) {
    return new LocationListAdapter_Factory(contextProvider, userServiceProvider, accessServiceProvider);
  }
}
