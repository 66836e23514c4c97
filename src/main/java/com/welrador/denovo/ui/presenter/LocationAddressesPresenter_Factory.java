/*
 * Dagger factory for LocationAddressesPresenter, whose only dependency is the logger. create wraps
 * the logger provider, and each get call builds a new presenter with a logger taken from it.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAddressesPresenter_Factory implements Factory<LocationAddressesPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  public LocationAddressesPresenter_Factory(Provider<ILoggerService> loggerProvider) {  
    this.loggerProvider = loggerProvider;
  }

  @SuppressWarnings("unchecked")  
  @Override
  public LocationAddressesPresenter get() {  
    // The provider is asked once per presenter built, not once per factory.
    return new LocationAddressesPresenter(loggerProvider.get());
  }

  public static LocationAddressesPresenter_Factory create(Provider<ILoggerService> loggerProvider) {  
    return new LocationAddressesPresenter_Factory(loggerProvider);
  }
}
