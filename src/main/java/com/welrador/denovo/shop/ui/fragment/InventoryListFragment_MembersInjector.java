/*
 * Sets the four injectable fields of an InventoryListFragment. The logger and presenter go through
 * the base fragment injectors, and the adapter and navigator go through this class's static
 * setters. Each call to injectMembers reads every provider exactly once, so the objects a fragment
 * receives depend on each provider's scope.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.adapter.InventoriesAdapter;
import com.welrador.denovo.shop.ui.presenter.InventoryListPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryListFragment_MembersInjector implements MembersInjector<InventoryListFragment> {
  /**
   * These providers are stored as given. The constructor does not check them for null, so a
   * missing provider fails only when a fragment is injected.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<InventoryListPresenter> presenterProvider;

  private final Provider<InventoriesAdapter> adapterProvider;

  private final Provider<IShopNavigator> navigatorProvider;

  public InventoryListFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<InventoryListPresenter> presenterProvider,
      Provider<InventoriesAdapter> adapterProvider, Provider<IShopNavigator> navigatorProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<InventoryListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<InventoryListPresenter> presenterProvider,
      Provider<InventoriesAdapter> adapterProvider, Provider<IShopNavigator> navigatorProvider) {
    return new InventoryListFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(InventoryListFragment instance) {
    // Base-class fields come first, through the injectors of the classes that declare them.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The setters assign package-visible fields directly. Other code can also use them to set a
   * single field on a fragment.
   */
  public static void injectAdapter(InventoryListFragment instance, InventoriesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(InventoryListFragment instance, IShopNavigator navigator) {
    instance.navigator = navigator;
  }
}
