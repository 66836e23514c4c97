/*
 * Fills the injected fields of PaymentTerminalIndexFragment from two providers. The logger goes
 * through the BaseFragment injector and the presenter through the BaseLoadableFragment injector,
 * so the receiving fields belong to the fragment's base classes.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.PaymentTerminalIndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentTerminalIndexFragment_MembersInjector implements MembersInjector<PaymentTerminalIndexFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<PaymentTerminalIndexPresenter> presenterProvider;

  public PaymentTerminalIndexFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<PaymentTerminalIndexPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentTerminalIndexFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<PaymentTerminalIndexPresenter> presenterProvider) {
    return new PaymentTerminalIndexFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentTerminalIndexFragment instance) {
    // Each provider is asked once per call; the logger is injected before the presenter.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
