/*
 * Injects a LauncherFragment's inherited logger and presenter from two Providers, handing each
 * assignment to a static helper of the matching base-class injector.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.LauncherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherFragment_MembersInjector implements MembersInjector<LauncherFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<LauncherPresenter> presenterProvider;

  public LauncherFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<LauncherPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LauncherFragment> create(Provider<ILoggerService> loggerProvider,
      Provider<LauncherPresenter> presenterProvider) {
    return new LauncherFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LauncherFragment instance) {
    // Logger is set before presenter; each call pulls a value from its Provider, whose scoping
    // decides whether it is shared.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
