/*
 * Dagger-style factory for GetOrderSupply with seven providers, one of which supplies the terminal
 * id tpn as a String. get() resolves every provider on each call and passes the values to the
 * GetOrderSupply constructor in its parameter order. create only wraps the constructor.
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

public final class GetOrderSupply_Factory implements Factory<GetOrderSupply> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The String from this provider is passed through as it is. Unlike the Integer ids in the
   * sibling factories, a null value causes no unboxing failure in get().
   */
  private final Provider<String> tpnProvider;

  private final Provider<ITerminalRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public GetOrderSupply_Factory(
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
  public GetOrderSupply get() {  
    // Each call reads tpn from its provider again. Use cases built at different times may target
    // different terminals if the provider's value changes.
    return new GetOrderSupply(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tpnProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), userServiceProvider.get(), loggerProvider.get());
  }

  public static GetOrderSupply_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<String> tpnProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {  
    // Static alias for the constructor. Nothing is resolved here.
    return new GetOrderSupply_Factory(threadExecutorProvider, postExecutionThreadProvider, tpnProvider, repositoryProvider, errorHandlerProvider, userServiceProvider, loggerProvider);
  }
}
