/*
 * Dagger factory that makes a new SendCashTransactionUseCase on each get(), asking every Provider
 * for its value at that moment. The providers are held in the same order as the use case
 * constructor's parameters, and get() passes them in that order. If a dependency is added or
 * moved, the two lists have to stay aligned, or a value lands in the wrong parameter or the call
 * stops compiling. create is a static shorthand for the constructor.
 */
package com.welrador.denovo.pos.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.lib.peripherals.IPrinterDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCashTransactionUseCase_Factory implements Factory<SendCashTransactionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IPrinterDevice> printerDeviceProvider;

  private final Provider<IDateTimeFormat> fullDateFormatProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  /**
   * Only stores the providers and resolves nothing yet, so a dependency that fails to build fails
   * when get() runs, not here.
   */
  public SendCashTransactionUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPrinterDevice> printerDeviceProvider,
      Provider<IDateTimeFormat> fullDateFormatProvider,
      Provider<IPriceFormat> priceFormatProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.loggerProvider = loggerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.printerDeviceProvider = printerDeviceProvider;
    this.fullDateFormatProvider = fullDateFormatProvider;
    this.priceFormatProvider = priceFormatProvider;
  }

  /**
   * Each call resolves all nine providers again and returns a new use case, so this factory caches
   * no instance.
   */
  @Override
  public SendCashTransactionUseCase get() {
    return new SendCashTransactionUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        loggerProvider.get(),
        paymentRepositoryProvider.get(),
        userServiceProvider.get(),
        printerDeviceProvider.get(),
        fullDateFormatProvider.get(),
        priceFormatProvider.get());
  }

  /**
   * Equivalent to the constructor and checks nothing, so a null provider shows up as a
   * NullPointerException only when get() calls it.
   */
  public static SendCashTransactionUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPrinterDevice> printerDeviceProvider,
      Provider<IDateTimeFormat> fullDateFormatProvider,
      Provider<IPriceFormat> priceFormatProvider) {
    return new SendCashTransactionUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        loggerProvider,
        paymentRepositoryProvider,
        userServiceProvider,
        printerDeviceProvider,
        fullDateFormatProvider,
        priceFormatProvider);
  }
}
