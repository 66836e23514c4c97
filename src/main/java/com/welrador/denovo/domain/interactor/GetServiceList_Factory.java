/*
 * Supplies GetServiceList instances to Dagger. It holds seven providers, including one for the
 * String that fixes which terminal the use case queries. Each get() resolves all seven and
 * constructs a new use case in the constructor's parameter order. The static create only wraps the
 * providers.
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

public final class GetServiceList_Factory implements Factory<GetServiceList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * This provider determines the terminal. It is resolved again on every get(), so two instances
   * can query different terminals if the provider's value changes between calls.
   */
  private final Provider<String> tpnProvider;

  private final Provider<ITerminalRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Providers are stored without checks. Resolution and any failure happen only in get().
   */
  public GetServiceList_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<String> tpnProvider, Provider<ITerminalRepository> repositoryProvider, Provider<IErrorHandlerService> errorHandlerProvider, Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tpnProvider = tpnProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetServiceList get() {  
    // The third argument must be the terminal String, matching the constructor. The two
    // Provider-typed service arguments differ in type, so a swap there would not compile, but a
    // swap among same-typed arguments would.
    return new GetServiceList(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tpnProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), userServiceProvider.get(), loggerProvider.get());
  }

  public static GetServiceList_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<String> tpnProvider, Provider<ITerminalRepository> repositoryProvider, Provider<IErrorHandlerService> errorHandlerProvider, Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider) {  
    // Static entry point that resolves nothing and returns a new factory over the same providers.
    return new GetServiceList_Factory(threadExecutorProvider, postExecutionThreadProvider, tpnProvider, repositoryProvider, errorHandlerProvider, userServiceProvider, loggerProvider);
  }
}
