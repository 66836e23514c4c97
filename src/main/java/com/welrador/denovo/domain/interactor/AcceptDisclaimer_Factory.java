/*
 * Dagger factory that builds AcceptDisclaimer instances from five providers, one per constructor
 * argument. Each get() resolves every provider and passes the values in constructor order:
 * repository, thread executor, post-execution thread, user service, logger. The static create()
 * forwards its arguments to the constructor unchanged, so both ways of building the factory behave
 * the same.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptDisclaimer_Factory implements Factory<AcceptDisclaimer> {
  /**
   * Each field stores a provider, not a resolved value, so dependencies are fetched at every get()
   * call rather than when the factory is created.
   */
  private final Provider<IAuthRepository> authRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public AcceptDisclaimer_Factory(
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Builds a new AcceptDisclaimer on every call. Whether dependency instances are shared between
   * calls depends only on what each Provider returns.
   */
  @Override
  public AcceptDisclaimer get() {
    return new AcceptDisclaimer(
        authRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get());
  }

  /**
   * All five parameter types differ, so passing providers in the wrong order fails to compile; no
   * other check happens here.
   */
  public static AcceptDisclaimer_Factory create(
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new AcceptDisclaimer_Factory(
        authRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, userServiceProvider, loggerProvider);
  }
}
