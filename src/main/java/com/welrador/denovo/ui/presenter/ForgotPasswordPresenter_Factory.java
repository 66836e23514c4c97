/*
 * Supplies ForgotPasswordPresenter instances through Dagger's Factory interface, constructing a
 * new presenter on each get. It draws from three providers, recovery use case, logger and user
 * service, passed in the presenter's constructor order. create wraps the constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<UseCase<String>> recoveryPasswordProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<IUserService> userServiceProvider;

  public ForgotPasswordPresenter_Factory(Provider<UseCase<String>> recoveryPasswordProvider,
      Provider<ILoggerService> loggerProvider, Provider<IUserService> userServiceProvider) {
    this.recoveryPasswordProvider = recoveryPasswordProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Each get asks every provider again, so whether the use case or services are shared between
    // presenters depends on the providers themselves.
    return new ForgotPasswordPresenter(
        recoveryPasswordProvider.get(), loggerProvider.get(), userServiceProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<UseCase<String>> recoveryPasswordProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider) {
    return new ForgotPasswordPresenter_Factory(
        recoveryPasswordProvider, loggerProvider, userServiceProvider);
  }
}
