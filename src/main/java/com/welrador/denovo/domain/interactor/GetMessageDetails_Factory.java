/*
 * Dagger-style factory for GetMessageDetails with seven providers, one of which supplies the
 * message id as an Integer. get() resolves each provider per call and passes the values straight
 * to the GetMessageDetails constructor. create only wraps the constructor.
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

public final class GetMessageDetails_Factory implements Factory<GetMessageDetails> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The value is unboxed into the int messageId parameter in get(). A null from this provider
   * throws a NullPointerException there.
   */
  private final Provider<Integer> messageIdProvider;

  private final Provider<IMessagesRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public GetMessageDetails_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Integer> messageIdProvider,
      Provider<IMessagesRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.messageIdProvider = messageIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetMessageDetails get() {  
    // In this use case the user service comes before the logger, the reverse of the merchant
    // summary factory. The order must match GetMessageDetails' own constructor, not its siblings'.
    return new GetMessageDetails(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageIdProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), userServiceProvider.get(), loggerProvider.get());
  }

  public static GetMessageDetails_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Integer> messageIdProvider,
      Provider<IMessagesRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {  
    // No provider is resolved here. Each get() call on the returned factory resolves them afresh.
    return new GetMessageDetails_Factory(threadExecutorProvider, postExecutionThreadProvider, messageIdProvider, repositoryProvider, errorHandlerProvider, userServiceProvider, loggerProvider);
  }
}
