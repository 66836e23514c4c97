/*
 * Builds RemoveComment use cases from six providers, one for each thing the use case needs. The
 * providers are only stored when the factory is made, through either the constructor or the static
 * create method, and none is asked for a value at that point. Each get() call then pulls one value
 * from every provider and hands them to a new RemoveComment, so two calls give two separate use
 * case objects.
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

public final class RemoveComment_Factory implements Factory<RemoveComment> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMessagesRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public RemoveComment_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMessagesRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    // Providers are kept as they are and not checked here, so a null provider only fails, with a
    // NullPointerException, when get() first runs.
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RemoveComment get() {
    // Arguments go in the order thread executor, post-execution thread, messages repository, error
    // handler, user service, logger. All six types differ, so any other order would not compile.
    return new RemoveComment(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), userServiceProvider.get(), loggerProvider.get());
  }

  public static RemoveComment_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMessagesRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    // Gives the same result as the public constructor, with the providers in the same order.
    return new RemoveComment_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider, errorHandlerProvider, userServiceProvider, loggerProvider);
  }
}
