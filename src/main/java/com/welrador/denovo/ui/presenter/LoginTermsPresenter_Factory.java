/*
 * Dagger factory for LoginTermsPresenter. Each get call creates a fresh presenter from the current
 * values of four providers, passed in the constructor's order: accept-disclaimer use case,
 * authorize use case, logger, user service.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginTermsPresenter_Factory implements Factory<LoginTermsPresenter> {
  /**
   * Typed UseCase<Login> like the constructor's acceptDisclaimer parameter, while the authorize
   * provider stays raw.
   */
  private final Provider<UseCase<Login>> acceptDisclaimerProvider;
  private final Provider<UseCase> authorizeUserProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<IUserService> userServiceProvider;

  public LoginTermsPresenter_Factory(Provider<UseCase<Login>> acceptDisclaimerProvider, Provider<UseCase> authorizeUserProvider,
                                     Provider<ILoggerService> loggerProvider, Provider<IUserService> userServiceProvider) {
    this.acceptDisclaimerProvider = acceptDisclaimerProvider;
    this.authorizeUserProvider = authorizeUserProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LoginTermsPresenter get() {
    // Here the logger comes before the user service, unlike in LoginPresenter_Factory, because
    // that is the order this constructor declares.
    return new LoginTermsPresenter(acceptDisclaimerProvider.get(), authorizeUserProvider.get(), loggerProvider.get(), userServiceProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static LoginTermsPresenter_Factory create(Provider<UseCase<Login>> acceptDisclaimerProvider, Provider<UseCase> authorizeUserProvider,
                                                   Provider<ILoggerService> loggerProvider, Provider<IUserService> userServiceProvider) {
    return new LoginTermsPresenter_Factory(acceptDisclaimerProvider, authorizeUserProvider, loggerProvider, userServiceProvider);
  }
}
