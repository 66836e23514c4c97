/*
 * Builds GetInvoiceReceipt instances for Dagger from six providers held since construction. Each
 * get call asks every provider for one value and passes the values to a new GetInvoiceReceipt, so
 * no instance is reused across calls. The argument order is thread executor, post-execution
 * thread, file manager, error handler, repository, logger. It must stay aligned with the use case
 * constructor, or the wrong dependency is passed wherever two parameters could share a type.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IInvoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInvoiceReceipt_Factory implements Factory<GetInvoiceReceipt> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IFileManager> fileManagerProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IInvoiceRepository> repositoryProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Stores the providers without calling any of them, so dependency lookup is deferred until get.
   */
  public GetInvoiceReceipt_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFileManager> fileManagerProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IInvoiceRepository> repositoryProvider,
      Provider<ILoggerService> loggerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetInvoiceReceipt get() {
    // Each provider is called once per get, so a provider that creates new objects gives each use
    // case its own file manager, repository and so on.
    return new GetInvoiceReceipt(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        fileManagerProvider.get(),
        errorHandlerProvider.get(),
        repositoryProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor, taking the providers in the same order.
   */
  public static GetInvoiceReceipt_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFileManager> fileManagerProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IInvoiceRepository> repositoryProvider,
      Provider<ILoggerService> loggerProvider) {
    return new GetInvoiceReceipt_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        fileManagerProvider,
        errorHandlerProvider,
        repositoryProvider,
        loggerProvider);
  }
}
