/*
 * Dagger members injector for InvoiceListFragment. It stores three providers and, on each
 * injectMembers call, fetches one instance from each. The logger and presenter are written through
 * the base-class injectors, and the adapter is written straight into the fragment's
 * package-private field. Sharing of instances across fragments depends on how the providers are
 * scoped.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.InvoiceListPresenter;
import com.welrador.denovo.ui.view.adapter.InvoiceListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceListFragment_MembersInjector implements MembersInjector<InvoiceListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<InvoiceListPresenter> presenterProvider;

  private final Provider<InvoiceListAdapter> adapterProvider;

  /**
   * Stores the providers; nothing is resolved until injection.
   */
  public InvoiceListFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<InvoiceListPresenter> presenterProvider,
      Provider<InvoiceListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory used by the generated component.
   */
  public static MembersInjector<InvoiceListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<InvoiceListPresenter> presenterProvider,
      Provider<InvoiceListAdapter> adapterProvider) {
    return new InvoiceListFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider);
  }

  /**
   * Order: base-class logger, then presenter, then this subclass's adapter.
   */
  @Override
  public void injectMembers(InvoiceListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static setter usable by the component; relies on the field being package-private in this
   * package.
   */
  public static void injectAdapter(
      InvoiceListFragment instance, InvoiceListAdapter adapter) {
    instance.adapter = adapter;
  }
}
