/*
 * Dagger factory that builds a new ProcessManualTransactionUseCase on each get() call. The
 * constructor only stores the five Providers; each dependency is fetched from its Provider at
 * get() time, so lookups are deferred until an instance is needed. The static create method is an
 * equivalent way to build the factory from the same Providers.
 */
package com.welrador.denovo;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.SendTransactionUseCase;
import com.welrador.denovo.domain.repository.IPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessManualTransactionUseCase_Factory implements Factory<ProcessManualTransactionUseCase> {
  /**
   * Each Provider matches one constructor parameter of the use case, in the same order.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  private final Provider<SendTransactionUseCase> sendTransactionUseCaseProvider;

  public ProcessManualTransactionUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<SendTransactionUseCase> sendTransactionUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.sendTransactionUseCaseProvider = sendTransactionUseCaseProvider;
  }

  @Override
  public ProcessManualTransactionUseCase get() {
    // This factory caches nothing itself, so each call constructs a fresh object and asks every
    // Provider for its current value, in constructor order: thread executor, post-execution
    // thread, error handler, payment repository, send-transaction use case.
    return new ProcessManualTransactionUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        paymentRepositoryProvider.get(),
        sendTransactionUseCaseProvider.get());
  }

  public static ProcessManualTransactionUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<SendTransactionUseCase> sendTransactionUseCaseProvider) {
    // Same as calling the constructor directly.
    return new ProcessManualTransactionUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        paymentRepositoryProvider,
        sendTransactionUseCaseProvider);
  }
}
