/*
 * Dagger Factory that builds a new GetBillingServiceList on each get call from five providers, one
 * per constructor argument. Providers are stored as given and only read inside get, so each build
 * pulls current values; any caching is up to the bindings behind them.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IInvoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBillingServiceList_Factory
      implements Factory<GetBillingServiceList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IInvoiceRepository> repositoryProvider;

  /**
   * Read on each get; the handler it yields is the one the built use case falls back to on errors.
   */
  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public GetBillingServiceList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IInvoiceRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetBillingServiceList get() {
    // Argument order mirrors the use case constructor: executors first, then repository, error
    // handler and logger.
    return new GetBillingServiceList(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get(),
        errorHandlerServiceProvider.get(),
        loggerProvider.get());
  }

  /**
   * Same as calling the constructor; a null provider is not rejected here and only fails with a
   * NullPointerException when get reads it.
   */
  public static GetBillingServiceList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IInvoiceRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new GetBillingServiceList_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerServiceProvider,
        loggerProvider);
  }
}
