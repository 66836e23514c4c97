/*
 * Dagger factory that holds one Provider per constructor argument of GetTransactionReport and
 * passes their current values to the constructor each time get() runs. create() is a static
 * shortcut for the constructor. The providers are only stored at construction, so no dependency is
 * resolved until get() is called.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ITransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() creates a new GetTransactionReport with dependencies resolved at that
 * moment.
 */
public final class GetTransactionReport_Factory implements Factory<GetTransactionReport> {
  /**
   * Each provider field is read only in get(); neither the constructor nor create() calls any of
   * them.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITransactionsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<ILoggerService> loggerProvider;

  public GetTransactionReport_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITransactionsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetTransactionReport get() {
    // Argument order follows the constructor's parameter order: thread executor, post-execution
    // thread, repository, error handler, logger.
    return new GetTransactionReport(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get(),
        errorHandlerProvider.get(),
        loggerProvider.get());
  }

  /**
   * Same as calling the constructor with the same five providers in the same order; nothing is
   * cached between calls.
   */
  public static GetTransactionReport_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITransactionsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {
    return new GetTransactionReport_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerProvider,
        loggerProvider);
  }
}
