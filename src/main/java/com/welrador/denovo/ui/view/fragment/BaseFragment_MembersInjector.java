/*
 * Sets the logger that BaseFragment declares with @Inject. Its static injectLogger is also what
 * the subclass injectors in this package call, so the logger is written in one place for those
 * fragment types.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ILoggerService> loggerProvider;

  public BaseFragment_MembersInjector(Provider<ILoggerService> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ILoggerService> loggerProvider) {
    return new BaseFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the same package as
   * BaseFragment.
   */
  public static void injectLogger(BaseFragment instance, ILoggerService logger) {
    instance.logger = logger;
  }
}
