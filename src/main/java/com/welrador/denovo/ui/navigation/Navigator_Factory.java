/*
 * Supplies Navigator instances through Dagger's Factory interface. Each get() builds a new
 * Navigator from whatever NavigationService the provider returns at that moment, and the static
 * create() wraps a provider into a factory.
 */
package com.welrador.denovo.ui.navigation;

import com.welrador.denovo.ui.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<NavigationService> navigationServiceProvider;

  public Navigator_Factory(Provider<NavigationService> navigationServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public Navigator get() {
    return new Navigator(navigationServiceProvider.get());
  }

  public static Navigator_Factory create(
      Provider<NavigationService> navigationServiceProvider) {
    return new Navigator_Factory(navigationServiceProvider);
  }
}
