/*
 * Supplies GetApplicationList instances through Dagger's Factory interface. It keeps one Provider
 * per constructor argument, and each get call pulls a value from every provider and builds a new
 * use case, so no instance is cached here. Whether dependencies are shared between use cases
 * depends only on how each provider is bound. The static create method yields the same factory as
 * the constructor.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetApplicationList_Factory
      implements Factory<GetApplicationList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the tpn string; it is read once per get call and then stays fixed for the life of the
   * use case built with it.
   */
  private final Provider<String> tpnProvider;

  private final Provider<ITerminalRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public GetApplicationList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<String> tpnProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tpnProvider = tpnProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetApplicationList get() {
    // Providers are read in the order of the constructor's parameters; each get builds a new
    // GetApplicationList, so two calls give two separate use cases.
    return new GetApplicationList(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        tpnProvider.get(),
        repositoryProvider.get(),
        errorHandlerProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static shortcut that only forwards to the constructor; it adds no checks, so a null provider
   * fails with a NullPointerException later, when get calls it.
   */
  public static GetApplicationList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<String> tpnProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new GetApplicationList_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        tpnProvider,
        repositoryProvider,
        errorHandlerProvider,
        userServiceProvider,
        loggerProvider);
  }
}
