/*
 * Dagger factory for ErrorHandlerService that holds one Provider for each of the six constructor
 * dependencies and resolves them only when get() is called. create() is a static alternative to
 * the constructor that wraps the same providers. Each get() asks every provider again and builds a
 * new ErrorHandlerService. Whether the dependencies are shared between services therefore depends
 * on the providers' own scoping, not on this class.
 */
package com.welrador.denovo.data;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.ISessionService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandlerService_Factory implements Factory<ErrorHandlerService> {
  private final Provider<ISessionService> sessionServiceProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<IPreferenceService> preferenceServiceProvider;
  private final Provider<IAuthRepository> authRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ErrorHandlerService_Factory(Provider<ISessionService> sessionServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
    this.loggerProvider = loggerProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ErrorHandlerService get() {
    // Provider order matches the constructor: session, logger, preferences, auth repository,
    // thread executor, post-execution thread. All six types differ, so swapping two arguments
    // fails to compile instead of silently misassigning.
    return new ErrorHandlerService(sessionServiceProvider.get(),
        loggerProvider.get(),
        preferenceServiceProvider.get(),
        authRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to calling the constructor; nothing is cached, so each call returns a new factory.
   */
  public static ErrorHandlerService_Factory create(
      Provider<ISessionService> sessionServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ErrorHandlerService_Factory(sessionServiceProvider,
        loggerProvider,
        preferenceServiceProvider,
        authRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
