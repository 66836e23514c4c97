/*
 * Sets the three injectable fields of an InventoryLauncherFragment. The logger and presenter go
 * through the base fragment injectors, and the navigator goes through this class's static setter.
 * Each injectMembers call reads every provider once, in a fixed order: logger, presenter,
 * navigator.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.presenter.InventoryLauncherPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryLauncherFragment_MembersInjector implements MembersInjector<InventoryLauncherFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<InventoryLauncherPresenter> presenterProvider;

  private final Provider<IShopNavigator> navigatorProvider;

  public InventoryLauncherFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<InventoryLauncherPresenter> presenterProvider,
      Provider<IShopNavigator> navigatorProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<InventoryLauncherFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<InventoryLauncherPresenter> presenterProvider,
      Provider<IShopNavigator> navigatorProvider) {
    return new InventoryLauncherFragment_MembersInjector(loggerProvider, presenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(InventoryLauncherFragment instance) {
    // Base-class fields are filled through the base classes' own injectors. Only the navigator is
    // declared on the fragment itself.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so navigator must be visible within this package. Other code can
   * also call this setter without building an injector.
   */
  public static void injectNavigator(InventoryLauncherFragment instance, IShopNavigator navigator) {
    instance.navigator = navigator;
  }
}
