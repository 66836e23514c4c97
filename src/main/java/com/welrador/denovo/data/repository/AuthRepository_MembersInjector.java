/*
 * Sets AuthRepository's injected logger field after construction. injectMembers fetches a logger
 * from the provider on each call, while the static injectLogger, which AuthRepository_Factory
 * uses, writes a given logger directly.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.domain.ILoggerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  private final Provider<ILoggerService> loggerProvider;

  public AuthRepository_MembersInjector(Provider<ILoggerService> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<AuthRepository> create(Provider<ILoggerService> loggerProvider) {
    return new AuthRepository_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(AuthRepository instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(AuthRepository instance, ILoggerService logger) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.logger = logger;
  }
}
