/*
 * Produces RemoveMerchant use cases from six providers that are stored but not queried until get()
 * runs. Each get() call reads one value from each provider and constructs a new RemoveMerchant.
 * The static create method builds the factory exactly as the constructor does.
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

public final class RemoveMerchant_Factory implements Factory<RemoveMerchant> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMerchantsRepository> repositoryProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  public RemoveMerchant_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider) {
    // Nothing is validated, so a null provider is only noticed as a NullPointerException inside
    // get().
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RemoveMerchant get() {
    // Arguments run thread executor, post-execution thread, merchants repository, logger, error
    // handler, user service, as in the RemoveMerchant constructor. With six distinct types, a
    // wrong order fails to compile.
    return new RemoveMerchant(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get(), loggerProvider.get(), errorHandlerProvider.get(), userServiceProvider.get());
  }

  public static RemoveMerchant_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider) {
    // Equivalent to the constructor call with the providers in the same order.
    return new RemoveMerchant_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider, loggerProvider, errorHandlerProvider, userServiceProvider);
  }
}
