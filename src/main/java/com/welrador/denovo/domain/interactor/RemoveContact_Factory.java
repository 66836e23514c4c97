/*
 * Creates RemoveContact use cases from six stored providers. The constructor and the static create
 * method only record the providers. Each get() asks every provider for a value and builds a fresh
 * RemoveContact from them, so no use case instance is shared between calls.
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

public final class RemoveContact_Factory implements Factory<RemoveContact> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMerchantsRepository> repositoryProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  public RemoveContact_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider) {
    // Assignment only, so a null provider is accepted here and surfaces as a NullPointerException
    // on the first get().
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RemoveContact get() {
    // The order is thread executor, post-execution thread, merchants repository, logger, error
    // handler, user service. This matches the RemoveContact constructor, and because the types are
    // all distinct, a reordering would be caught at compile time.
    return new RemoveContact(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get(), loggerProvider.get(), errorHandlerProvider.get(), userServiceProvider.get());
  }

  public static RemoveContact_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider) {
    // Same outcome as the constructor, taking the providers in the same order.
    return new RemoveContact_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider, loggerProvider, errorHandlerProvider, userServiceProvider);
  }
}
