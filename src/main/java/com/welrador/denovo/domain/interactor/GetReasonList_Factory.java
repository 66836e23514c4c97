/*
 * Supplies GetReasonList instances to Dagger. It holds one provider for each of the six
 * constructor parameters. Each get() resolves all six and builds a new use case, and the static
 * create only wraps the providers. The user service and logger providers are resolved even though
 * the built use case does not read those values in its stream.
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

public final class GetReasonList_Factory implements Factory<GetReasonList> {
  /**
   * Every provider is stored as given, with no null check, so a missing binding only shows up when
   * get() is called.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMessagesRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public GetReasonList_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IMessagesRepository> repositoryProvider, Provider<IErrorHandlerService> errorHandlerProvider, Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetReasonList get() {  
    // Arguments are passed in the constructor's order: executor, post-execution thread,
    // repository, error handler, user service, logger. Each call resolves every provider again and
    // returns a fresh use case.
    return new GetReasonList(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), userServiceProvider.get(), loggerProvider.get());
  }

  public static GetReasonList_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IMessagesRepository> repositoryProvider, Provider<IErrorHandlerService> errorHandlerProvider, Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider) {  
    // Static entry point that resolves nothing; the providers are only read later, in get().
    return new GetReasonList_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider, errorHandlerProvider, userServiceProvider, loggerProvider);
  }
}
