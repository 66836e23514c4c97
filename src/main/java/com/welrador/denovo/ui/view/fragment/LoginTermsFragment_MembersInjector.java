/*
 * Injects a LoginTermsFragment by drawing a logger and a presenter from their providers on every
 * injectMembers call. It assigns them through the static injectors of the two base fragment
 * classes, logger first.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.LoginTermsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginTermsFragment_MembersInjector implements MembersInjector<LoginTermsFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<LoginTermsPresenter> presenterProvider;

  public LoginTermsFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<LoginTermsPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<LoginTermsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<LoginTermsPresenter> presenterProvider) {
    return new LoginTermsFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginTermsFragment instance) {
    // Base-class order: BaseFragment's member before BaseLoadableFragment's.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
