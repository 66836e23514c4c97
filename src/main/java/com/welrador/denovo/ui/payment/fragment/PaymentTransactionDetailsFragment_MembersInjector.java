/*
 * Sets the injected fields of PaymentTransactionDetailsFragment from three providers: the logger
 * and presenter through the injectors of its base fragment classes, and the list adapter directly.
 * Base class members are injected first. Each injectMembers call asks every provider for a value
 * again, so unscoped bindings give each fragment a fresh instance.
 */
package com.welrador.denovo.ui.payment.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.payment.presenter.PaymentTransactionDetailsPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentTransactionDetailsFragment_MembersInjector implements MembersInjector<PaymentTransactionDetailsFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<PaymentTransactionDetailsPresenter> presenterProvider;

  private final Provider<FieldListAdapter> adapterProvider;

  public PaymentTransactionDetailsFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<PaymentTransactionDetailsPresenter> presenterProvider,
      Provider<FieldListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PaymentTransactionDetailsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<PaymentTransactionDetailsPresenter> presenterProvider,
      Provider<FieldListAdapter> adapterProvider) {
    // The providers are only stored here; no value is fetched until injectMembers runs.
    return new PaymentTransactionDetailsFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PaymentTransactionDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Writes the package-private adapter field, which is why this injector lives in the fragment's
    // package.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(PaymentTransactionDetailsFragment instance,
      FieldListAdapter adapter) {
    instance.adapter = adapter;
  }
}
