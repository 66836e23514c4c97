/*
 * Dagger factory producing AuthorizeUser instances. It keeps eight providers, one per constructor
 * parameter. Each get() resolves all eight and passes them in constructor order: repository,
 * thread executor, post-execution thread, then the user, push, logger, analytic and preference
 * services. The static create() only forwards its arguments to the constructor.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IAnalyticService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizeUser_Factory implements Factory<AuthorizeUser> {
  /**
   * Providers are held unresolved; nothing is fetched until get() runs, and each call fetches
   * again.
   */
  private final Provider<IAuthRepository> authRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IPushService> pushServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IAnalyticService> analyticProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  public AuthorizeUser_Factory(
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPushService> pushServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IAnalyticService> analyticProvider,
      Provider<IPreferenceService> preferenceServiceProvider) {
    // Plain assignments only; the constructor does no validation and calls no provider.
    this.authRepositoryProvider = authRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userServiceProvider = userServiceProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.loggerProvider = loggerProvider;
    this.analyticProvider = analyticProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  /**
   * Builds a fresh AuthorizeUser per call. The argument order must follow the AuthorizeUser
   * constructor; since all eight types differ, a wrong order is caught at compile time.
   */
  @Override
  public AuthorizeUser get() {
    return new AuthorizeUser(
        authRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userServiceProvider.get(),
        pushServiceProvider.get(),
        loggerProvider.get(),
        analyticProvider.get(),
        preferenceServiceProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same eight providers.
   */
  public static AuthorizeUser_Factory create(
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPushService> pushServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IAnalyticService> analyticProvider,
      Provider<IPreferenceService> preferenceServiceProvider) {
    // A null provider is not detected here; it would only fail when get() dereferences it.
    return new AuthorizeUser_Factory(authRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, userServiceProvider, pushServiceProvider, loggerProvider, analyticProvider, preferenceServiceProvider);
  }
}
