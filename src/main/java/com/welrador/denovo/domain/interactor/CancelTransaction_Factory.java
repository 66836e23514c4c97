/*
 * Dagger factory producing CancelTransaction instances from four providers. Each get() resolves
 * them and passes the values in constructor order: thread executor, post-execution thread, payment
 * service, logger. The static create() forwards its arguments to the constructor unchanged.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.payment.IPaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelTransaction_Factory implements Factory<CancelTransaction> {
  /**
   * Providers are kept unresolved; every get() asks each one again for its value.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IPaymentService> paymentServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public CancelTransaction_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPaymentService> paymentServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Builds a new CancelTransaction on every call; instance sharing depends on the providers.
   */
  @Override
  public CancelTransaction get() {
    return new CancelTransaction(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        paymentServiceProvider.get(),
        loggerProvider.get());
  }

  /**
   * Equivalent to the constructor; the four distinct types mean a wrong argument order does not
   * compile.
   */
  public static CancelTransaction_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPaymentService> paymentServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new CancelTransaction_Factory(threadExecutorProvider, postExecutionThreadProvider, paymentServiceProvider, loggerProvider);
  }
}
