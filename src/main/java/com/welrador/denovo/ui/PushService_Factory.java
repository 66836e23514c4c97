/*
 * Builds PushService through Dagger's Factory interface from five providers, one for each
 * constructor argument. The providers are stored but not resolved when the factory is made. Each
 * get() resolves all five and returns a new PushService, so it receives whatever each provider
 * returns at that moment. create is a static shortcut for the constructor and takes the same
 * arguments in the same order.
 */
package com.welrador.denovo.ui;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushService_Factory implements Factory<PushService> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IAuthRepository> authRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public PushService_Factory(Provider<ILoggerService> loggerProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<IUserService> userServiceProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.loggerProvider = loggerProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public PushService get() {
    // The argument order must match the PushService constructor: logger, preference service, auth
    // repository, user service, thread executor.
    return new PushService(loggerProvider.get(), preferenceServiceProvider.get(), authRepositoryProvider.get(), userServiceProvider.get(), threadExecutorProvider.get());
  }

  public static PushService_Factory create(Provider<ILoggerService> loggerProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<IUserService> userServiceProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new PushService_Factory(loggerProvider, preferenceServiceProvider, authRepositoryProvider, userServiceProvider, threadExecutorProvider);
  }
}
