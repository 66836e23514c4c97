/*
 * Builds GetHistoryPaymentsUseCase instances for the dependency graph. It keeps one Provider for
 * each of the five constructor arguments. Each get() call asks every provider for a value and
 * passes the values in constructor order to a new use case. The static create method builds the
 * factory from the same five providers.
 */
package com.welrador.denovo.domain.payment.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHistoryPaymentsUseCase_Factory implements Factory<GetHistoryPaymentsUseCase> {
  /**
   * The providers are kept rather than their values, so each dependency is resolved again whenever
   * get() is called.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IPaymentRepository> repositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  public GetHistoryPaymentsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IPaymentRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Returns a new use case on each call; whether its dependencies are shared between calls depends
   * on what each provider returns.
   */
  @Override
  public GetHistoryPaymentsUseCase get() {
    return new GetHistoryPaymentsUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        repositoryProvider.get(),
        userServiceProvider.get());
  }

  /**
   * Does the same as the constructor, so a caller can get a factory without using new.
   */
  public static GetHistoryPaymentsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IPaymentRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider) {
    return new GetHistoryPaymentsUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        repositoryProvider,
        userServiceProvider);
  }
}
