/*
 * Builds GetTerminalList for Dagger. It holds a Provider for each of the seven constructor
 * arguments, and each get() asks every provider for a value and returns a new use case. create is
 * a static shorthand for the constructor. Nothing is cached, so each get() call resolves every
 * dependency again through its provider.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTerminalList_Factory implements Factory<GetTerminalList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Gives the terminal repository used when the filter has no location id.
   */
  private final Provider<ITerminalRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Gives the locations repository used when the filter names a location.
   */
  private final Provider<ILocationsRepository> locationsRepositoryProvider;

  /**
   * Stores the providers only, so creating the factory resolves no dependency.
   */
  public GetTerminalList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<ILocationsRepository> locationsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public GetTerminalList get() {
    // Arguments go in the order of the GetTerminalList constructor: executors, terminal
    // repository, error handler, user service, logger, then the locations repository last.
    return new GetTerminalList(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get(),
        errorHandlerProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        locationsRepositoryProvider.get());
  }

  /**
   * Same as the constructor, with the seven providers in the same order.
   */
  public static GetTerminalList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<ILocationsRepository> locationsRepositoryProvider) {
    return new GetTerminalList_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerProvider,
        userServiceProvider,
        loggerProvider,
        locationsRepositoryProvider);
  }
}
