/*
 * Injects a MerchantListFragment's logger, presenter and adapter, each taken from its own provider
 * on every injectMembers call.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.MerchantListPresenter;
import com.welrador.denovo.ui.view.adapter.MerchantListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantListFragment_MembersInjector implements MembersInjector<MerchantListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<MerchantListPresenter> presenterProvider;

  private final Provider<MerchantListAdapter> adapterProvider;

  public MerchantListFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<MerchantListPresenter> presenterProvider,
      Provider<MerchantListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Wraps the constructor; the providers are passed in the same order.
   */
  public static MembersInjector<MerchantListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<MerchantListPresenter> presenterProvider,
      Provider<MerchantListAdapter> adapterProvider) {
    return new MerchantListFragment_MembersInjector(
        loggerProvider, presenterProvider, adapterProvider);
  }

  /**
   * Order runs from the base classes down: the BaseFragment logger, the BaseLoadableFragment
   * presenter, then the fragment's own adapter. A scoped provider may hand out a shared object and
   * an unscoped one a new object.
   */
  @Override
  public void injectMembers(MerchantListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct field write, so MerchantListFragment.adapter must stay visible within this package.
   */
  public static void injectAdapter(MerchantListFragment instance, MerchantListAdapter adapter) {
    instance.adapter = adapter;
  }
}
