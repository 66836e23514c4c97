/*
 * Dagger Factory that builds GetContactDetails from six providers, one per constructor parameter.
 * The constructor and create only store the providers; get reads each of them and returns a new
 * use case every time. Sharing of the repository, handler, logger or user service between
 * instances depends on the bindings behind the providers.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactDetails_Factory
      implements Factory<GetContactDetails> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMerchantsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Last argument, matching the constructor's order; the user service it supplies is consulted by
   * the built use case each time a contact arrives.
   */
  private final Provider<IUserService> userServiceProvider;

  public GetContactDetails_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GetContactDetails get() {
    // Calls each provider once and returns a new GetContactDetails, so separate get calls never
    // share a use case instance.
    return new GetContactDetails(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get(),
        errorHandlerProvider.get(),
        loggerProvider.get(),
        userServiceProvider.get());
  }

  /**
   * Only forwards to the constructor, with the same argument order; nothing is validated, so a
   * null provider fails later inside get.
   */
  public static GetContactDetails_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider) {
    return new GetContactDetails_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerProvider,
        loggerProvider,
        userServiceProvider);
  }
}
