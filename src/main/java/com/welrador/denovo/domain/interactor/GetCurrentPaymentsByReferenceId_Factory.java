/*
 * Dagger Factory that builds a new GetCurrentPaymentsByReferenceId on each get from three
 * providers: the two executors and the payment repository. The reference id is not injected; it
 * arrives later as the use case's parameter.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentPaymentsByReferenceId_Factory
      implements Factory<GetCurrentPaymentsByReferenceId> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Read only inside get, never in the constructor.
   */
  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  public GetCurrentPaymentsByReferenceId_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetCurrentPaymentsByReferenceId get() {
    // Each provider is read once per call, in the constructor's order.
    return new GetCurrentPaymentsByReferenceId(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        paymentRepositoryProvider.get());
  }

  /**
   * Static form of the constructor with identical arguments; no provider is read until get.
   */
  public static GetCurrentPaymentsByReferenceId_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider) {
    return new GetCurrentPaymentsByReferenceId_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        paymentRepositoryProvider);
  }
}
