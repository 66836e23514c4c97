/*
 * Dagger-style factory for GetMessageList with six providers. None of them supplies the filter,
 * because the use case receives it per execution rather than through injection. get() resolves
 * every provider on each call and hands the values to the GetMessageList constructor. create is a
 * static alias for the constructor.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IMessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageList_Factory implements Factory<GetMessageList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMessagesRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public GetMessageList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMessagesRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetMessageList get() {  
    // The values are forwarded in the GetMessageList constructor order: executor, post-execution
    // thread, repository, error handler, user service, logger. A changed parameter list there must
    // be mirrored here.
    return new GetMessageList(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), userServiceProvider.get(), loggerProvider.get());
  }

  public static GetMessageList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMessagesRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {  
    // Stores the providers only. Nothing is instantiated until get().
    return new GetMessageList_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider, errorHandlerProvider, userServiceProvider, loggerProvider);
  }
}
