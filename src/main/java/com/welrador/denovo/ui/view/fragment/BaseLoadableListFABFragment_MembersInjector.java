/*
 * Injects the logger and presenter into a BaseLoadableListFABFragment, which has no injected
 * fields of its own. Each injectMembers call takes one value from each provider and passes them to
 * the static setters of BaseFragment's and BaseLoadableFragment's injectors. create is a static
 * factory that matches the constructor.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoadableListFABFragment_MembersInjector<T extends Presenter> implements MembersInjector<BaseLoadableListFABFragment<T>> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<T> presenterProvider;

  public BaseLoadableListFABFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
                                Provider<T> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends Presenter> MembersInjector<BaseLoadableListFABFragment<T>> create(
      Provider<ILoggerService> loggerProvider, Provider<T> presenterProvider) {
    return new BaseLoadableListFABFragment_MembersInjector<T>(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseLoadableListFABFragment<T> instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Reusing the base setter keeps the presenter field written in one place for the whole
    // fragment hierarchy.
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
