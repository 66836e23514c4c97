/*
 * Builds GetTransactionDetails for Dagger. It holds one Provider per constructor argument, and
 * each get() resolves them all and creates a new use case in constructor order, which here starts
 * with the transaction id. create is a static shorthand for the constructor.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ITransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTransactionDetails_Factory implements Factory<GetTransactionDetails> {
  /**
   * Boxed Integer, while the use case takes an int. The value is unboxed in get(), so this
   * provider must not return null, or get() throws NullPointerException.
   */
  private final Provider<Integer> transactionIdProvider;

  private final Provider<ITransactionsRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Stores the providers only; the transaction id is read first when get() runs.
   */
  public GetTransactionDetails_Factory(
      Provider<Integer> transactionIdProvider,
      Provider<ITransactionsRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {
    this.transactionIdProvider = transactionIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetTransactionDetails get() {
    // The transaction id comes first, then the repository and the two executors, following the use
    // case constructor and not the executor-first order of the other use cases.
    return new GetTransactionDetails(
        transactionIdProvider.get(),
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerProvider.get(),
        loggerProvider.get());
  }

  /**
   * Same as the constructor, with the providers in the same id-first order.
   */
  public static GetTransactionDetails_Factory create(
      Provider<Integer> transactionIdProvider,
      Provider<ITransactionsRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {
    return new GetTransactionDetails_Factory(
        transactionIdProvider,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerProvider,
        loggerProvider);
  }
}
