/*
 * Creates PrepareRewardy use cases for Dagger, holding one javax.inject Provider for each
 * constructor dependency. The constructor and the static create method only store the six
 * providers, in the same order as PrepareRewardy's constructor. Every get call asks each provider
 * for a value and passes them positionally to a new PrepareRewardy. The factory keeps no instance
 * of its own, so any sharing of repositories or services comes from how the providers were bound.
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

public final class PrepareRewardy_Factory implements Factory<PrepareRewardy> {
  /**
   * Providers are stored as given and read only in get; a null provider is not detected until get
   * runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMerchantsRepository> merchantsRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  public PrepareRewardy_Factory(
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
  public PrepareRewardy get() {
    return new PrepareRewardy(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        merchantsRepositoryProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        errorHandlerServiceProvider.get());
  }

  /**
   * Equivalent to the constructor and adds no checks.
   */
  public static PrepareRewardy_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider) {
    return new PrepareRewardy_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        merchantsRepositoryProvider,
        userServiceProvider,
        loggerProvider,
        errorHandlerServiceProvider);
  }
}
