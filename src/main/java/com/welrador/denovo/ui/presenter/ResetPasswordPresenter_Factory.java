/*
 * Dagger factory for ResetPasswordPresenter. It stores four providers and, on each get(), draws
 * one value from each and passes them in the constructor's order: logger, user service, reset use
 * case, logout use case.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.ResetPasswordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<UseCase<ResetPasswordModel>> resetPasswordProvider;

  private final Provider<UseCase<Object>> logoutUserProvider;

  public ResetPasswordPresenter_Factory(Provider<ILoggerService> loggerProvider, Provider<IUserService> userServiceProvider, Provider<UseCase<ResetPasswordModel>> resetPasswordProvider, Provider<UseCase<Object>> logoutUserProvider) {
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
    this.resetPasswordProvider = resetPasswordProvider;
    this.logoutUserProvider = logoutUserProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Providers are queried on every call, so each get() yields a separate presenter.
    return new ResetPasswordPresenter(loggerProvider.get(), userServiceProvider.get(), resetPasswordProvider.get(), logoutUserProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same provider order.
   */
  public static ResetPasswordPresenter_Factory create(Provider<ILoggerService> loggerProvider, Provider<IUserService> userServiceProvider, Provider<UseCase<ResetPasswordModel>> resetPasswordProvider, Provider<UseCase<Object>> logoutUserProvider) {
    return new ResetPasswordPresenter_Factory(loggerProvider, userServiceProvider, resetPasswordProvider, logoutUserProvider);
  }
}
