/*
 * Supplies GetProxyAuthorizedRouteList instances to Dagger. The five providers are stored at
 * construction and nothing is resolved then. Each get() pulls one value from every provider and
 * passes them to the use case constructor in its parameter order. The static create only wraps the
 * providers in a new factory.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ISpinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProxyAuthorizedRouteList_Factory implements Factory<GetProxyAuthorizedRouteList> {
  /**
   * Providers are kept instead of resolved values, so each dependency is looked up once per get()
   * rather than once per factory.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ISpinRepository> spinRepositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<ILoggerService> loggerProvider;

  public GetProxyAuthorizedRouteList_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ISpinRepository> spinRepositoryProvider, Provider<IErrorHandlerService> errorHandlerProvider, Provider<ILoggerService> loggerProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.spinRepositoryProvider = spinRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetProxyAuthorizedRouteList get() {  
    // Each call constructs a new use case, so no two callers of get() share an instance. Whether
    // the injected dependencies themselves are shared depends on how their providers are scoped.
    return new GetProxyAuthorizedRouteList(threadExecutorProvider.get(), postExecutionThreadProvider.get(), spinRepositoryProvider.get(), errorHandlerProvider.get(), loggerProvider.get());
  }

  public static GetProxyAuthorizedRouteList_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ISpinRepository> spinRepositoryProvider, Provider<IErrorHandlerService> errorHandlerProvider, Provider<ILoggerService> loggerProvider) {  
    // Only stores the providers. No dependency is requested until get() is called on the returned
    // factory.
    return new GetProxyAuthorizedRouteList_Factory(threadExecutorProvider, postExecutionThreadProvider, spinRepositoryProvider, errorHandlerProvider, loggerProvider);
  }
}
