/*
 * Builds GetTransactionListByBatch instances from six providers. Construction and create(...) only
 * store the providers. Each get() asks all six once, in constructor order, and passes the results
 * to a new use case. Nothing is kept between calls, so two get() calls give two distinct use
 * cases, and whether they share a repository or logger depends on those providers.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ITransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() creates a new GetTransactionListByBatch with dependencies resolved at
 * that moment.
 */
public final class GetTransactionListByBatch_Factory implements Factory<GetTransactionListByBatch> {
  /**
   * Supplies the executor passed on to UseCase's constructor.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository the use case queries.
   */
  private final Provider<ITransactionsRepository> transactionsRepositoryProvider;

  /**
   * Supplies the service whose observable replaces a failed query.
   */
  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Supplies the logger for the request and count messages.
   */
  private final Provider<ILoggerService> loggerProvider;

  /**
   * Only stores the providers. None of them is called until get().
   */
  public GetTransactionListByBatch_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITransactionsRepository> transactionsRepositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    // Stored as given; a null provider is only noticed when get() dereferences it.
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetTransactionListByBatch get() {
    // The arguments must follow the constructor order: thread executor, post-execution thread,
    // transactions repository, error handler, user service, logger.
    return new GetTransactionListByBatch(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        transactionsRepositoryProvider.get(),
        errorHandlerServiceProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static creator that takes the same six providers in the same order as the constructor.
   */
  public static GetTransactionListByBatch_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITransactionsRepository> transactionsRepositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    // Equivalent to calling the constructor directly; no checks are added.
    return new GetTransactionListByBatch_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        transactionsRepositoryProvider,
        errorHandlerServiceProvider,
        userServiceProvider,
        loggerProvider);
  }
}
