/*
 * Supplies GetPaymentConfigUseCase instances through Dagger's Factory interface, holding one
 * Provider per constructor parameter. create() and the constructor only store the eight providers;
 * get() resolves them and calls the use case's constructor. The argument order in get() must
 * therefore match that constructor. For example, the error handler comes third here, right after
 * the two thread dependencies, as it does there.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentConfigUseCase_Factory implements Factory<GetPaymentConfigUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Third in line because GetPaymentConfigUseCase forwards the error handler to its superclass
   * together with the two thread dependencies.
   */
  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<ITerminalRepository> terminalRepositoryProvider;

  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IPaymentService> paymentServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  public GetPaymentConfigUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ITerminalRepository> terminalRepositoryProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<ILoggerService> loggerProvider, Provider<IPaymentService> paymentServiceProvider,
      Provider<IUserService> userServiceProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.terminalRepositoryProvider = terminalRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GetPaymentConfigUseCase get() {  
    return new GetPaymentConfigUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), errorHandlerServiceProvider.get(), terminalRepositoryProvider.get(), paymentRepositoryProvider.get(), loggerProvider.get(), paymentServiceProvider.get(), userServiceProvider.get());
  }

  /**
   * Returns a new factory each time; nothing is cached or resolved here, and the providers are
   * first called by get().
   */
  public static GetPaymentConfigUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ITerminalRepository> terminalRepositoryProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<ILoggerService> loggerProvider, Provider<IPaymentService> paymentServiceProvider,
      Provider<IUserService> userServiceProvider) {  
    return new GetPaymentConfigUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider, terminalRepositoryProvider, paymentRepositoryProvider, loggerProvider, paymentServiceProvider, userServiceProvider);
  }
}
