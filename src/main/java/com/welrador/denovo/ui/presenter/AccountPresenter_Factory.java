/*
 * Builds AccountPresenter from two providers. Each get call asks both providers for a value and
 * constructs a new presenter, so whether dependencies are shared is decided by the providers.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public AccountPresenter_Factory(
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AccountPresenter get() {
    // The arguments follow the constructor's order, user service then logger; swapping them would
    // not compile because the types differ.
    return new AccountPresenter(
        userServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; no presenter is built until get is
   * called.
   */
  public static AccountPresenter_Factory create(
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new AccountPresenter_Factory(userServiceProvider, loggerProvider);
  }
}
