/*
 * Creates ChangePasswordPresenter instances for Dagger's Factory contract. Each get call pulls the
 * change-password use case, the authorize use case, the logger and the user service from their
 * providers and passes them to the constructor in that order. create is a static shorthand for the
 * constructor. The authorize provider uses the raw UseCase type, matching the presenter's
 * constructor parameter.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PasswordChange;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<UseCase<PasswordChange>> changePasswordProvider;

  private final Provider<UseCase> authorizeUserProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IUserService> userServiceProvider;

  public ChangePasswordPresenter_Factory(
      Provider<UseCase<PasswordChange>> changePasswordProvider,
      Provider<UseCase> authorizeUserProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider) {
    this.changePasswordProvider = changePasswordProvider;
    this.authorizeUserProvider = authorizeUserProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Providers are read at each get call rather than in the constructor, so a provider that
    // yields new objects gives each presenter its own use cases.
    return new ChangePasswordPresenter(
        changePasswordProvider.get(),
        authorizeUserProvider.get(),
        loggerProvider.get(),
        userServiceProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<UseCase<PasswordChange>> changePasswordProvider,
      Provider<UseCase> authorizeUserProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider) {
    return new ChangePasswordPresenter_Factory(
        changePasswordProvider, authorizeUserProvider, loggerProvider, userServiceProvider);
  }
}
