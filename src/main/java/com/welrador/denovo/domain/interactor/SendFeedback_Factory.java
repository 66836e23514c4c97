/*
 * Creates SendFeedback instances for Dagger from six providers, one per constructor parameter.
 * Construction and create only keep the providers, and each get() resolves every provider and
 * builds a new SendFeedback.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IAdvertisementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFeedback_Factory implements Factory<SendFeedback> {
  /**
   * No provider is called until get(), so the factory can exist before its dependencies are ready.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAdvertisementRepository> repositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Keeps the providers as given; none is checked or called here.
   */
  public SendFeedback_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAdvertisementRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Order is executor, post-execution thread, repository, user service, error handler, logger,
   * matching the SendFeedback constructor. Changing that constructor means changing this call and
   * create together.
   */
  @Override
  public SendFeedback get() {
    return new SendFeedback(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get(),
        userServiceProvider.get(),
        errorHandlerProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static shorthand that forwards the six providers to the constructor unchanged and in the same
   * order.
   */
  public static SendFeedback_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAdvertisementRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {
    return new SendFeedback_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        userServiceProvider,
        errorHandlerProvider,
        loggerProvider);
  }
}
