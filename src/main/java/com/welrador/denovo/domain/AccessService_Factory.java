/*
 * Builds a new AccessService on each get() call, pulling an IUserService and an ILoggerService
 * from the two providers at that moment rather than when the factory is built. The static create
 * method is a shortcut to the constructor.
 */
package com.welrador.denovo.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessService_Factory implements Factory<AccessService> {
  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public AccessService_Factory(
      Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AccessService get() {
    return new AccessService(userServiceProvider.get(), loggerProvider.get());
  }

  public static AccessService_Factory create(
      Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider) {
    return new AccessService_Factory(userServiceProvider, loggerProvider);
  }
}
