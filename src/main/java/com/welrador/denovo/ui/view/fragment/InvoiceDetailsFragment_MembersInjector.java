/*
 * Dagger members injector for InvoiceDetailsFragment. It holds three providers, and each
 * injectMembers call fetches one instance from each. The logger and presenter go into base-class
 * fields through the base injectors; the adapter goes into the fragment's own field. Whether
 * instances are shared between fragments depends on the providers' scoping, not on this class.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.InvoiceDetailsPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceDetailsFragment_MembersInjector implements MembersInjector<InvoiceDetailsFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<InvoiceDetailsPresenter> presenterProvider;

  private final Provider<FieldListAdapter> adapterProvider;

  /**
   * Providers are stored as given; nothing is resolved until injectMembers.
   */
  public InvoiceDetailsFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<InvoiceDetailsPresenter> presenterProvider,
      Provider<FieldListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory the generated component uses to build this injector.
   */
  public static MembersInjector<InvoiceDetailsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<InvoiceDetailsPresenter> presenterProvider,
      Provider<FieldListAdapter> adapterProvider) {
    return new InvoiceDetailsFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider);
  }

  /**
   * Base-class fields are filled first (logger, then presenter), then this subclass's adapter
   * field.
   */
  @Override
  public void injectMembers(InvoiceDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so the component can set the field directly; this works because the field is
   * package-private and in the same package.
   */
  public static void injectAdapter(
      InvoiceDetailsFragment instance, FieldListAdapter adapter) {
    instance.adapter = adapter;
  }
}
