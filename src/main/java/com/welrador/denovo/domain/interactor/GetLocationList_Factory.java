/*
 * Builds GetLocationList instances for Dagger. Five providers are stored once at construction.
 * Each get call resolves every provider once and hands the values to a new GetLocationList. The
 * order is thread executor, post-execution thread, repository, error handler, logger, and it must
 * match the use case constructor. No instance is cached, so separate calls never share a use case,
 * only what the providers choose to share.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ILocationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationList_Factory implements Factory<GetLocationList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ILocationsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Keeps the providers without calling any, so lookups happen only inside get.
   */
  public GetLocationList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILocationsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetLocationList get() {
    // Passes the values in the constructor's order, and each call yields a fresh GetLocationList.
    return new GetLocationList(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get(),
        errorHandlerServiceProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static shortcut that does the same as the constructor, with the same parameter order.
   */
  public static GetLocationList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILocationsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new GetLocationList_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerServiceProvider,
        loggerProvider);
  }
}
