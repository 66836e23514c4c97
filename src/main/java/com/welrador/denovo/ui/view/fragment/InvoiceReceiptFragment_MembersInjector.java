/*
 * Dagger members injector for InvoiceReceiptFragment; it fills just two fields, the logger and the
 * presenter, through the base-class injectors, fetching one instance from each provider per
 * injectMembers call. imgInvoicePage is left to the view binding.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.InvoiceReceiptPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceReceiptFragment_MembersInjector implements MembersInjector<InvoiceReceiptFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<InvoiceReceiptPresenter> presenterProvider;

  public InvoiceReceiptFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<InvoiceReceiptPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory the generated component calls.
   */
  public static MembersInjector<InvoiceReceiptFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<InvoiceReceiptPresenter> presenterProvider) {
    return new InvoiceReceiptFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  /**
   * The base logger is set before the presenter; the fragment declares no injected fields of its
   * own.
   */
  @Override
  public void injectMembers(InvoiceReceiptFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
