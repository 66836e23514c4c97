/*
 * Injects a billing service list fragment. The logger and presenter go through the base fragment
 * injectors' shared setters, and the adapter goes into the fragment's package-private field
 * through injectAdapter. Each injectMembers call asks each provider once, and create is a static
 * factory with the same effect as the constructor.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.BillingServiceListPresenter;
import com.welrador.denovo.ui.view.adapter.BillingServiceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingServiceListFragment_MembersInjector implements MembersInjector<BillingServiceListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<BillingServiceListPresenter> presenterProvider;

  private final Provider<BillingServiceAdapter> adapterProvider;

  public BillingServiceListFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<BillingServiceListPresenter> presenterProvider,
      Provider<BillingServiceAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BillingServiceListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<BillingServiceListPresenter> presenterProvider,
      Provider<BillingServiceAdapter> adapterProvider) {
    return new BillingServiceListFragment_MembersInjector(
        loggerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BillingServiceListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter is set last, after the fields the base classes declare.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so code holding an adapter can set the field without building an injector.
   */
  public static void injectAdapter(
      BillingServiceListFragment instance, BillingServiceAdapter adapter) {
    instance.adapter = adapter;
  }
}
