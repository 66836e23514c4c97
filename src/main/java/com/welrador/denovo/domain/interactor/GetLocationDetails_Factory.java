/*
 * Builds GetLocationDetails instances for Dagger from six providers kept since construction. Each
 * get call resolves every provider once and passes the values to a new GetLocationDetails. The
 * order is location id, repository, error handler, thread executor, post-execution thread, logger,
 * which differs from GetLocationAddress_Factory, where the logger comes before the executors. The
 * Integer location id is unboxed into the use case's int parameter.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ILocationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationDetails_Factory implements Factory<GetLocationDetails> {
  /**
   * A null Integer from this provider causes a NullPointerException during get when it is unboxed
   * to int.
   */
  private final Provider<Integer> locationIdProvider;

  private final Provider<ILocationsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Stores the providers without calling them, deferring all lookups to get.
   */
  public GetLocationDetails_Factory(
      Provider<Integer> locationIdProvider,
      Provider<ILocationsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILoggerService> loggerProvider) {
    this.locationIdProvider = locationIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetLocationDetails get() {
    // Each call gives a new use case, bound to the location id the provider returns at that
    // moment.
    return new GetLocationDetails(
        locationIdProvider.get(),
        repositoryProvider.get(),
        errorHandlerServiceProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor, with identical parameter order.
   */
  public static GetLocationDetails_Factory create(
      Provider<Integer> locationIdProvider,
      Provider<ILocationsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILoggerService> loggerProvider) {
    return new GetLocationDetails_Factory(
        locationIdProvider,
        repositoryProvider,
        errorHandlerServiceProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        loggerProvider);
  }
}
