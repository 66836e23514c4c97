/*
 * Fills the injected fields of PaymentSignatureFragment from two providers. The logger goes
 * through the BaseFragment injector and the presenter through the BaseLoadableFragment injector,
 * so the fields that receive them belong to the fragment's base classes.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.PaymentSignaturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSignatureFragment_MembersInjector implements MembersInjector<PaymentSignatureFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<PaymentSignaturePresenter> presenterProvider;

  public PaymentSignatureFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<PaymentSignaturePresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentSignatureFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<PaymentSignaturePresenter> presenterProvider) {
    return new PaymentSignatureFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentSignatureFragment instance) {
    // Each provider is asked once per call; the logger is injected before the presenter.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
