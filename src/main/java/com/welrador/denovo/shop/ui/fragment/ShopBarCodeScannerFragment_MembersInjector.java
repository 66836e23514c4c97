/*
 * Fills a ShopBarCodeScannerFragment's injected fields from three providers. create only wraps the
 * providers. Each injectMembers call takes one fresh value from every provider, in a fixed order:
 * the logger and presenter go through the base-class injectors, then the navigator is set here.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.presenter.InventoryItemBarCodeScannerPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one instance can inject any number of fragments.
 */
public final class ShopBarCodeScannerFragment_MembersInjector implements MembersInjector<ShopBarCodeScannerFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<InventoryItemBarCodeScannerPresenter> presenterProvider;

  private final Provider<IShopNavigator> navigatorProvider;

  public ShopBarCodeScannerFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<InventoryItemBarCodeScannerPresenter> presenterProvider,
      Provider<IShopNavigator> navigatorProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ShopBarCodeScannerFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<InventoryItemBarCodeScannerPresenter> presenterProvider,
      Provider<IShopNavigator> navigatorProvider) {
    return new ShopBarCodeScannerFragment_MembersInjector(loggerProvider, presenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ShopBarCodeScannerFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static so the navigator can be set on its own, without the logger and presenter; it writes the
   * package-visible field directly.
   */
  public static void injectNavigator(ShopBarCodeScannerFragment instance,
      IShopNavigator navigator) {
    instance.navigator = navigator;
  }
}
