/*
 * Supplies SaveLocation instances to a Dagger object graph. It holds one Provider per constructor
 * dependency, and each get() pulls a value from every provider and passes them to the SaveLocation
 * constructor. The static create method only forwards to the constructor.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ILocationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLocation_Factory implements Factory<SaveLocation> {
  /**
   * Each Provider is asked for its value only inside get(), so the factory can be built before the
   * dependencies themselves are available.
   */
  private final Provider<ILocationsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ILoggerService> loggerProvider;

  public SaveLocation_Factory(
      Provider<ILocationsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILoggerService> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Arguments go in this order: repository, error handler, thread executor, post-execution thread,
   * logger. SaveMerchant_Factory passes the executors first instead, so any reordering of the
   * SaveLocation constructor must be mirrored here and in create.
   */
  @Override
  public SaveLocation get() {
    return new SaveLocation(
        repositoryProvider.get(),
        errorHandlerServiceProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        loggerProvider.get());
  }

  public static SaveLocation_Factory create(
      Provider<ILocationsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILoggerService> loggerProvider) {
    return new SaveLocation_Factory(
        repositoryProvider,
        errorHandlerServiceProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        loggerProvider);
  }
}
