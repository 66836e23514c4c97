/*
 * Builds PrepareNewLocation use cases for Dagger's object graph by keeping one javax.inject
 * Provider per constructor dependency and asking each for a value only when an instance is
 * requested. The public constructor and the static create method take the same six providers in
 * the same order and just store them. get passes the provider results to PrepareNewLocation's
 * constructor by position. Nothing is cached here, so every get builds a new use case; whether its
 * dependencies are shared depends only on what each Provider hands back.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepareNewLocation_Factory implements Factory<PrepareNewLocation> {
  /**
   * Each provider field is stored unchanged and read only inside get; none is checked for null, so
   * a missing provider shows up as an exception at the first get rather than at construction.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMerchantsRepository> merchantsRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  public PrepareNewLocation_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.merchantsRepositoryProvider = merchantsRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
  }

  @Override
  public PrepareNewLocation get() {
    return new PrepareNewLocation(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        merchantsRepositoryProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        errorHandlerServiceProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; it adds no checks or defaults.
   */
  public static PrepareNewLocation_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider) {
    return new PrepareNewLocation_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        merchantsRepositoryProvider,
        userServiceProvider,
        loggerProvider,
        errorHandlerServiceProvider);
  }
}
