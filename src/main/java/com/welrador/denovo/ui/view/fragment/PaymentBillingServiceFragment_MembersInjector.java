/*
 * Sets the logger and presenter of a PaymentBillingServiceFragment from two stored providers. Both
 * fields belong to base fragment classes, so the work goes to their static injectors; the fragment
 * declares no injected field of its own. Each injectMembers call takes one value from each
 * provider, and whether values are reused depends on the provider.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.PaymentBillingServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentBillingServiceFragment_MembersInjector
  implements MembersInjector<PaymentBillingServiceFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<PaymentBillingServicePresenter> presenterProvider;

  public PaymentBillingServiceFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<PaymentBillingServicePresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentBillingServiceFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<PaymentBillingServicePresenter> presenterProvider) {
    return new PaymentBillingServiceFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentBillingServiceFragment instance) {
    // Order follows the hierarchy: BaseFragment's logger first, then BaseLoadableFragment's
    // presenter.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
