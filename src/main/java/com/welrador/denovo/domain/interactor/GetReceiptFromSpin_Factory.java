/*
 * Supplies GetReceiptFromSpin instances to Dagger. It stores five providers at construction. Each
 * get() resolves all five and constructs a new use case in the constructor's parameter order. The
 * static create returns a factory without resolving anything.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ITransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReceiptFromSpin_Factory implements Factory<GetReceiptFromSpin> {
  /**
   * Providers are kept so that lookups are deferred to get(); a provider that fails will do so
   * there, not when the factory is created.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITransactionsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<ILoggerService> loggerProvider;

  public GetReceiptFromSpin_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ITransactionsRepository> repositoryProvider, Provider<IErrorHandlerService> errorHandlerProvider, Provider<ILoggerService> loggerProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetReceiptFromSpin get() {  
    // All five providers are resolved on every call, even though the built use case emits an error
    // without touching the repository, error handler or logger.
    return new GetReceiptFromSpin(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), loggerProvider.get());
  }

  public static GetReceiptFromSpin_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ITransactionsRepository> repositoryProvider, Provider<IErrorHandlerService> errorHandlerProvider, Provider<ILoggerService> loggerProvider) {  
    // Only wraps the given providers in a new factory.
    return new GetReceiptFromSpin_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider, errorHandlerProvider, loggerProvider);
  }
}
