/*
 * Dagger factory that builds a LauncherPresenter in two steps: the constructor takes four
 * providers' values, then analyticService is field-injected through
 * LauncherPresenter_MembersInjector. Each get() returns a new presenter with fresh provider
 * results. newLauncherPresenter is the static constructor call that get() uses, and create is a
 * static shortcut for the factory's own constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAnalyticService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.RemoteNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherPresenter_Factory
    implements Factory<LauncherPresenter> {
  /**
   * Raw Provider<UseCase> matching the raw UseCase parameter of the presenter constructor.
   */
  private final Provider<UseCase> checkAuthorizationUserUseCaseProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<UseCase<RemoteNotification>> markNotificationAsReadProvider;

  private final Provider<IAnalyticService> analyticServiceProvider;

  public LauncherPresenter_Factory(
      Provider<UseCase> checkAuthorizationUserUseCaseProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<UseCase<RemoteNotification>> markNotificationAsReadProvider,
      Provider<IAnalyticService> analyticServiceProvider) {
    this.checkAuthorizationUserUseCaseProvider = checkAuthorizationUserUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
    this.markNotificationAsReadProvider = markNotificationAsReadProvider;
    this.analyticServiceProvider = analyticServiceProvider;
  }

  @Override
  public LauncherPresenter get() {
    LauncherPresenter instance = newLauncherPresenter(checkAuthorizationUserUseCaseProvider.get(), loggerProvider.get(), userServiceProvider.get(), markNotificationAsReadProvider.get());
    // Must follow construction; skipping it leaves analyticService null, so initialize would fail
    // at its first call.
    LauncherPresenter_MembersInjector.injectAnalyticService(instance, analyticServiceProvider.get());
    return instance;
  }

  public static LauncherPresenter_Factory create(
      Provider<UseCase> checkAuthorizationUserUseCaseProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<UseCase<RemoteNotification>> markNotificationAsReadProvider,
      Provider<IAnalyticService> analyticServiceProvider) {    
    return new LauncherPresenter_Factory(checkAuthorizationUserUseCaseProvider, loggerProvider, userServiceProvider, markNotificationAsReadProvider, analyticServiceProvider);
  }

  public static LauncherPresenter newLauncherPresenter(
      UseCase checkAuthorizationUserUseCase,
      ILoggerService logger,
      IUserService userService,
      UseCase<RemoteNotification> markNotificationAsRead) {    
    // Argument order matches the presenter constructor: authorization use case, logger, user
    // service, mark-read use case.
    return new LauncherPresenter(checkAuthorizationUserUseCase, logger, userService, markNotificationAsRead);
  }
}
