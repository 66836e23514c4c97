/*
 * Dagger-style factory for GetNotificationList with five providers and no error-handler provider,
 * matching that use case's constructor. get() resolves all providers per call and passes them in
 * constructor order. create is a static shortcut for the constructor.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.INotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationList_Factory implements Factory<GetNotificationList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<INotificationsRepository> repositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public GetNotificationList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INotificationsRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetNotificationList get() {  
    // A new GetNotificationList is built on every call. Whether the user service is shared between
    // instances depends on the provider, and that service is consulted for authentication each
    // time a use case builds its observable.
    return new GetNotificationList(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get(), userServiceProvider.get(), loggerProvider.get());
  }

  public static GetNotificationList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INotificationsRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {  
    // Only stores the providers. Resolution is deferred to get().
    return new GetNotificationList_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider, userServiceProvider, loggerProvider);
  }
}
