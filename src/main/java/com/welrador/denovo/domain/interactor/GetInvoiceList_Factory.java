/*
 * Builds GetInvoiceList instances for Dagger. The five providers are stored once at construction
 * and never replaced. Each get call pulls one value from every provider and passes them, in
 * constructor order, to a new GetInvoiceList. Whether instances share dependencies depends only on
 * what each provider returns.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IInvoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInvoiceList_Factory implements Factory<GetInvoiceList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IInvoiceRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Only keeps the provider references and calls none of them, so nothing is resolved until get
   * runs.
   */
  public GetInvoiceList_Factory(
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
  public GetInvoiceList get() {
    // Argument order must match the GetInvoiceList constructor: thread executor, post-execution
    // thread, repository, error handler, logger. No result is cached here, so every call yields a
    // fresh use case.
    return new GetInvoiceList(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get(),
        errorHandlerServiceProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, giving callers one way to build the
   * factory from its providers.
   */
  public static GetInvoiceList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IInvoiceRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new GetInvoiceList_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerServiceProvider,
        loggerProvider);
  }
}
