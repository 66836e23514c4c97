/*
 * Implements Dagger's Factory for SendTransactionUseCase with nine providers matching its
 * constructor. Each get() call reads every provider and returns a new use case. The static create
 * method only forwards to the constructor.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IDataCoder;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.lib.peripherals.IPrinterDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendTransactionUseCase_Factory implements Factory<SendTransactionUseCase> {
  /**
   * Providers are kept unresolved, so no dependency is requested until get() runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IPaymentService> paymentServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IDataCoder> base64CoderProvider;

  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IPrinterDevice> printerDeviceProvider;

  public SendTransactionUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IPaymentService> paymentServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IDataCoder> base64CoderProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPrinterDevice> printerDeviceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.loggerProvider = loggerProvider;
    this.base64CoderProvider = base64CoderProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.printerDeviceProvider = printerDeviceProvider;
  }

  @Override
  public SendTransactionUseCase get() {
    // Argument order must follow the SendTransactionUseCase constructor: executor, post-execution
    // thread, error handler, payment service, logger, coder, payment repository, user service,
    // printer device. The order matters most where a swap would still compile.
    return new SendTransactionUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerProvider.get(),
        paymentServiceProvider.get(),
        loggerProvider.get(),
        base64CoderProvider.get(),
        paymentRepositoryProvider.get(),
        userServiceProvider.get(),
        printerDeviceProvider.get());
  }

  /**
   * Same as the constructor; the nine providers go in the same order.
   */
  public static SendTransactionUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IPaymentService> paymentServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IDataCoder> base64CoderProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPrinterDevice> printerDeviceProvider) {
    return new SendTransactionUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerProvider,
        paymentServiceProvider,
        loggerProvider,
        base64CoderProvider,
        paymentRepositoryProvider,
        userServiceProvider,
        printerDeviceProvider);
  }
}
