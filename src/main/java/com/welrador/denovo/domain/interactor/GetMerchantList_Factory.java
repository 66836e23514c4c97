/*
 * Dagger-style factory that builds a new GetMerchantList use case on demand. It keeps one Provider
 * per constructor dependency, set by the constructor or by the static create method. Each call to
 * get() resolves all five providers and passes the results to the GetMerchantList constructor.
 * Whether two get() calls share a repository or executor depends only on what those providers
 * return, because the factory holds no other state.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMerchantList_Factory implements Factory<GetMerchantList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMerchantsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<ILoggerService> loggerProvider;

  public GetMerchantList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetMerchantList get() {  
    // The arguments follow the GetMerchantList constructor order: thread executor, post-execution
    // thread, repository, error handler, logger. Keep both sides in step when the constructor
    // changes.
    return new GetMerchantList(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), loggerProvider.get());
  }

  public static GetMerchantList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {  
    // Static shortcut equal to calling the constructor. It only stores the providers and resolves
    // none of them until get().
    return new GetMerchantList_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider, errorHandlerProvider, loggerProvider);
  }
}
