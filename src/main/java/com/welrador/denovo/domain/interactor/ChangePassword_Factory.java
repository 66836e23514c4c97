/*
 * Dagger factory producing ChangePassword instances from six providers. Each get() resolves all of
 * them and passes the values in constructor order: thread executor, post-execution thread, auth
 * repository, error handler, user service, logger. The static create() forwards the same six
 * providers to the constructor, so both ways of building the factory behave the same.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePassword_Factory implements Factory<ChangePassword> {
  /**
   * Providers are stored unresolved, so dependencies are fetched on every get() call rather than
   * when the factory is created.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAuthRepository> authRepositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public ChangePassword_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    // Only assignments; no provider is called and no argument is checked here.
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Builds a fresh ChangePassword on each call. The argument order must follow the ChangePassword
   * constructor; because all six types differ, a wrong order fails to compile.
   */
  @Override
  public ChangePassword get() {
    return new ChangePassword(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        authRepositoryProvider.get(),
        errorHandlerProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same six providers in the same order.
   */
  public static ChangePassword_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new ChangePassword_Factory(threadExecutorProvider, postExecutionThreadProvider, authRepositoryProvider, errorHandlerProvider, userServiceProvider, loggerProvider);
  }
}
