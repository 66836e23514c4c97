/*
 * Dagger factory for MarkNotificationAsRead. It keeps one Provider for each of the five
 * constructor dependencies and, on every get(), resolves them all and builds a new use case.
 * Neither the constructor nor create resolves anything, so the providers are first called when an
 * instance is requested.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.INotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkNotificationAsRead_Factory implements Factory<MarkNotificationAsRead> {
  /**
   * The provider fields are final and are read only by get(); the factory holds no other state.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<INotificationsRepository> repositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public MarkNotificationAsRead_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INotificationsRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MarkNotificationAsRead get() {
    // Argument order must follow the MarkNotificationAsRead constructor: executor, post-execution
    // thread, repository, user service, logger.
    return new MarkNotificationAsRead(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get(), userServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory over the given providers.
   */
  public static MarkNotificationAsRead_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INotificationsRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider) {
    return new MarkNotificationAsRead_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider, userServiceProvider, loggerProvider);
  }
}
