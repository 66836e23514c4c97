/*
 * Fills a BaseLoadableFragment's logger and presenter from two providers through Dagger's
 * MembersInjector contract. Each injectMembers call takes one value from each provider, sets the
 * logger through BaseFragment's injector, and then sets the presenter. The static injectPresenter
 * is also reused by the list fragment injectors.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoadableFragment_MembersInjector<T extends Presenter> implements MembersInjector<BaseLoadableFragment<T>> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<T> presenterProvider;

  public BaseLoadableFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
                           Provider<T> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends Presenter> MembersInjector<BaseLoadableFragment<T>> create(Provider<ILoggerService> loggerProvider,
                                     Provider<T> presenterProvider) {
    return new BaseLoadableFragment_MembersInjector<T>(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(final BaseLoadableFragment<T> instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter straight into the public field; a null argument leaves the field null,
   * which the fragment's lifecycle methods tolerate.
   */
  public static <T extends Presenter> void injectPresenter(BaseLoadableFragment<T> instance,
      T presenter) {
    instance.presenter = presenter;
  }
}
