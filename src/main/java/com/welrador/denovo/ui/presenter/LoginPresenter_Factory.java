/*
 * Dagger factory for LoginPresenter. get builds a new presenter on every call, asking each of the
 * three providers for its value at that moment and passing them in the constructor's order: use
 * case, user service, logger.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<UseCase> authorizeUserUseCaseProvider;
  private final Provider<IUserService> userServiceProvider;
  private final Provider<ILoggerService> loggerProvider;

  public LoginPresenter_Factory(Provider<UseCase> authorizeUserUseCaseProvider, Provider<IUserService> userServiceProvider,
                                Provider<ILoggerService> loggerProvider) {
    this.authorizeUserUseCaseProvider = authorizeUserUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoginPresenter get() {
    // The use case provider is typed as raw UseCase, matching the constructor's raw parameter.
    return new LoginPresenter(authorizeUserUseCaseProvider.get(), userServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get is
   * called.
   */
  public static LoginPresenter_Factory create(Provider<UseCase> authorizeUserUseCaseProvider, Provider<IUserService> userServiceProvider,
                                              Provider<ILoggerService> loggerProvider) {
    return new LoginPresenter_Factory(authorizeUserUseCaseProvider, userServiceProvider, loggerProvider);
  }
}
