/*
 * Supplies NavigationService through Dagger's Factory interface. Each get() asks the provider for
 * a logger at that moment and builds a new service; this factory does not cache what it returns.
 */
package com.welrador.denovo.ui;

import com.welrador.denovo.domain.ILoggerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationService_Factory implements Factory<NavigationService> {
  private final Provider<ILoggerService> loggerProvider;

  public NavigationService_Factory(Provider<ILoggerService> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NavigationService get() {
    return new NavigationService(loggerProvider.get());
  }

  public static NavigationService_Factory create(Provider<ILoggerService> loggerProvider) {
    return new NavigationService_Factory(loggerProvider);
  }
}
