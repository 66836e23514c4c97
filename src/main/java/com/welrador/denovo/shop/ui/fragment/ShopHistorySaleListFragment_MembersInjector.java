/*
 * Fills the four injectable fields of ShopHistorySaleListFragment: logger, presenter, sales
 * adapter and navigator. On each injectMembers call every provider is asked once, and the values
 * are assigned base class first. The logger goes through the base fragment's injector, the
 * presenter through the loadable fragment's injector, and the fragment's own package-visible
 * adapter and navigator fields are set last by the static helpers here.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.IShopHistoryNavigator;
import com.welrador.denovo.shop.ui.adapter.ShopHistorySalesAdapter;
import com.welrador.denovo.shop.ui.presenter.ShopHistorySaleListPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injected fragment receives whatever its provider
 * returns at injection time.
 */
public final class ShopHistorySaleListFragment_MembersInjector
    implements MembersInjector<ShopHistorySaleListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ShopHistorySaleListPresenter> presenterProvider;

  private final Provider<ShopHistorySalesAdapter> adapterProvider;

  private final Provider<IShopHistoryNavigator> navigatorProvider;

  public ShopHistorySaleListFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<ShopHistorySaleListPresenter> presenterProvider,
      Provider<ShopHistorySalesAdapter> adapterProvider,
      Provider<IShopHistoryNavigator> navigatorProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Factory with the same parameter order as the constructor: logger, presenter, adapter,
   * navigator.
   */
  public static MembersInjector<ShopHistorySaleListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<ShopHistorySaleListPresenter> presenterProvider,
      Provider<ShopHistorySalesAdapter> adapterProvider,
      Provider<IShopHistoryNavigator> navigatorProvider) {
    return new ShopHistorySaleListFragment_MembersInjector(
        loggerProvider, presenterProvider, adapterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ShopHistorySaleListFragment instance) {
    // The call order mirrors the class hierarchy; by the time injectMembers returns, all four
    // fields are set.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Direct field write, which only works because the fragment declares adapter without private.
   */
  public static void injectAdapter(
      ShopHistorySaleListFragment instance, ShopHistorySalesAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Direct field write, which only works because the fragment declares navigator without private.
   */
  public static void injectNavigator(
      ShopHistorySaleListFragment instance, IShopHistoryNavigator navigator) {
    instance.navigator = navigator;
  }
}
