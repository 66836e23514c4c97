/*
 * Fills a ReceiptFragment's two injected fields: the logger from BaseFragment and the presenter
 * from BaseLoadableFragment. The values come from the providers captured by the constructor or by
 * create, and are assigned through the base classes' injectors. The fragment declares no injected
 * field of its own, so nothing else is set.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.ReceiptPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptFragment_MembersInjector implements MembersInjector<ReceiptFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ReceiptPresenter> presenterProvider;

  public ReceiptFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider, Provider<ReceiptPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiptFragment> create(
      Provider<ILoggerService> loggerProvider, Provider<ReceiptPresenter> presenterProvider) {
    return new ReceiptFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  /**
   * Every call asks both providers again for a value.
   */
  @Override
  public void injectMembers(ReceiptFragment instance) {
    com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector.injectLogger(
        instance, loggerProvider.get());
    com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
  }
}
