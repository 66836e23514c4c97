/*
 * Dagger members injector for the receipt fragment. It takes three providers and, on each
 * injectMembers call, sets the inherited logger, then the inherited presenter, then this class's
 * field list adapter, calling get() on each provider once.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.PaymentReceiptPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentReceiptFragment_MembersInjector implements MembersInjector<PaymentReceiptFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<PaymentReceiptPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldListAdapterProvider;

  public PaymentReceiptFragment_MembersInjector(Provider<ILoggerService> loggerProvider, Provider<PaymentReceiptPresenter> presenterProvider, Provider<FieldListAdapter> fieldListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldListAdapterProvider = fieldListAdapterProvider;
  }

  public static MembersInjector<PaymentReceiptFragment> create(Provider<ILoggerService> loggerProvider, Provider<PaymentReceiptPresenter> presenterProvider, Provider<FieldListAdapter> fieldListAdapterProvider) {
    return new PaymentReceiptFragment_MembersInjector(loggerProvider, presenterProvider, fieldListAdapterProvider);
  }

  @Override
  public void injectMembers(PaymentReceiptFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldListAdapter(instance, fieldListAdapterProvider.get());
  }

  /**
   * This static setter lets a component inject the adapter directly, as the history fragment's
   * injector does with its adapter.
   */
  public static void injectFieldListAdapter(PaymentReceiptFragment instance, FieldListAdapter fieldListAdapter) {
    instance.fieldListAdapter = fieldListAdapter;
  }
}
