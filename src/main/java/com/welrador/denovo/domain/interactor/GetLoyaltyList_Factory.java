/*
 * Dagger factory that creates a new GetLoyaltyList on every get call by asking each of its seven
 * providers for one value. It stores the providers themselves, not their values, so each get sees
 * whatever the providers return at that moment. create is a static entry point that takes the same
 * providers in the same order and only calls the constructor.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ILoyaltyRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoyaltyList_Factory implements Factory<GetLoyaltyList> {
  /**
   * The provider fields mirror the GetLoyaltyList constructor parameters one for one, in the same
   * order.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ILoyaltyRepository> repositoryProvider;
  private final Provider<IErrorHandlerService> errorHandlerProvider;
  private final Provider<IUserService> userServiceProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<IMerchantsRepository> merchantsRepositoryProvider;

  public GetLoyaltyList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILoyaltyRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.merchantsRepositoryProvider = merchantsRepositoryProvider;
  }

  @Override
  public GetLoyaltyList get() {
    // The argument order must match the GetLoyaltyList constructor: executor, post-execution
    // thread, loyalty repository, error handler, user service, logger, merchants repository. Every
    // parameter type here is distinct, so a swap fails to compile instead of wiring the wrong
    // object.
    return new GetLoyaltyList(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get(),
        errorHandlerProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        merchantsRepositoryProvider.get());
  }

  /**
   * This does no more than the constructor. Any provider added to GetLoyaltyList must be added
   * here, to the constructor, and to get.
   */
  public static GetLoyaltyList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILoyaltyRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider) {
    return new GetLoyaltyList_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerProvider,
        userServiceProvider,
        loggerProvider,
        merchantsRepositoryProvider);
  }
}
