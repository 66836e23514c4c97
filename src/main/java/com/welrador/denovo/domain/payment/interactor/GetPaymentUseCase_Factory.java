/*
 * Builds GetPaymentUseCase instances for the dependency graph from four providers, one for each
 * constructor argument. Each get() call reads a value from every provider and passes them in
 * constructor order to a new use case. The static create method wraps the same four providers in a
 * new factory.
 */
package com.welrador.denovo.domain.payment.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentUseCase_Factory implements Factory<GetPaymentUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IPaymentRepository> repositoryProvider;

  public GetPaymentUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IPaymentRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Calls every provider again on each call, so no use case or dependency value is cached in this
   * factory.
   */
  @Override
  public GetPaymentUseCase get() {
    return new GetPaymentUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Does the same as the constructor.
   */
  public static GetPaymentUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IPaymentRepository> repositoryProvider) {
    return new GetPaymentUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        repositoryProvider);
  }
}
