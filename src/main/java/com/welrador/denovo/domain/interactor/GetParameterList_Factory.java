/*
 * Builds GetParameterList instances for Dagger by holding one Provider per constructor argument
 * and asking each for a value every time get() runs. The static create method and the constructor
 * take the same seven providers in the same order. get() passes their values to the
 * GetParameterList constructor in that order, so the order here has to track that constructor's
 * parameter list.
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

public final class GetParameterList_Factory implements Factory<GetParameterList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the plain String handed to GetParameterList as tpn. Its type is only String, so the
   * value it gives depends entirely on which provider is passed in here.
   */
  private final Provider<String> tpnProvider;

  private final Provider<ITerminalRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public GetParameterList_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<String> tpnProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tpnProvider = tpnProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetParameterList get() {  
    return new GetParameterList(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tpnProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), userServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It stores the providers without calling
   * them, so no dependency is resolved until get().
   */
  public static GetParameterList_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<String> tpnProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider) {  
    return new GetParameterList_Factory(threadExecutorProvider, postExecutionThreadProvider, tpnProvider, repositoryProvider, errorHandlerProvider, userServiceProvider, loggerProvider);
  }
}
