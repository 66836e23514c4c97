/*
 * Builds GetLocationAddress instances for Dagger from six providers kept since construction. Each
 * get call resolves every provider once and passes the results to a new GetLocationAddress. The
 * location id comes first, then repository, error handler, logger, thread executor and
 * post-execution thread, which is the use case constructor's order. The location id provider
 * yields an Integer that is unboxed into the int constructor parameter.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ILocationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationAddress_Factory implements Factory<GetLocationAddress> {
  /**
   * Its Integer is unboxed when passed to the use case, so a null value fails with a
   * NullPointerException inside get.
   */
  private final Provider<Integer> locationIdProvider;

  private final Provider<ILocationsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the providers only; none is called until get.
   */
  public GetLocationAddress_Factory(
      Provider<Integer> locationIdProvider,
      Provider<ILocationsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.locationIdProvider = locationIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.loggerProvider = loggerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLocationAddress get() {
    // The location id is read from its provider on every call, so each new use case is bound to
    // whatever id that provider returns at that moment.
    return new GetLocationAddress(
        locationIdProvider.get(),
        repositoryProvider.get(),
        errorHandlerServiceProvider.get(),
        loggerProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor, with the same parameter order.
   */
  public static GetLocationAddress_Factory create(
      Provider<Integer> locationIdProvider,
      Provider<ILocationsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetLocationAddress_Factory(
        locationIdProvider,
        repositoryProvider,
        errorHandlerServiceProvider,
        loggerProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
