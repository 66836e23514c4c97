/*
 * Supplies a refreshable list fragment's logger and presenter by passing each provider's value to
 * the shared setters of the base fragment injectors, so both fields are filled the same way as for
 * other fragments that use those setters. The type parameter ties the presenter provider to the
 * fragment's presenter type. Each injection calls get on both providers again; nothing is cached
 * here.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRefreshableListFragment_MembersInjector<T extends Presenter>
    implements MembersInjector<BaseRefreshableListFragment<T>> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<T> presenterProvider;

  public BaseRefreshableListFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider, Provider<T> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends Presenter> MembersInjector<BaseRefreshableListFragment<T>> create(
      Provider<ILoggerService> loggerProvider, Provider<T> presenterProvider) {
    return new BaseRefreshableListFragment_MembersInjector<T>(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseRefreshableListFragment<T> instance) {
    // The logger is set before the presenter, following the order of the fragment's base classes.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
