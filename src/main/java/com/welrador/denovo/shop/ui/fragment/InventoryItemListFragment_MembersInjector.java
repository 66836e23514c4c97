/*
 * Sets the injectable fields of an InventoryItemListFragment from six providers. The logger and
 * presenter go through the injector helpers of the base fragment classes, and the adapter,
 * navigator, cart badge view and preference service go through this class's own static setters.
 * The providers are stored at construction and are only read inside injectMembers, one get() each
 * per call. Whether two injections receive the same objects therefore depends on how each provider
 * is scoped, not on this class.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.adapter.InventoryItemsAdapter;
import com.welrador.denovo.shop.ui.presenter.InventoryItemListPresenter;
import com.welrador.denovo.shop.ui.view.ShopCartBadgeView;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryItemListFragment_MembersInjector implements MembersInjector<InventoryItemListFragment> {
  /**
   * The constructor only stores the six providers; nothing is fetched from them until a fragment
   * is injected.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<InventoryItemListPresenter> presenterProvider;

  private final Provider<InventoryItemsAdapter> adapterProvider;

  private final Provider<IShopNavigator> navigatorProvider;

  private final Provider<ShopCartBadgeView> shopCartBadgeViewProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  public InventoryItemListFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<InventoryItemListPresenter> presenterProvider,
      Provider<InventoryItemsAdapter> adapterProvider, Provider<IShopNavigator> navigatorProvider,
      Provider<ShopCartBadgeView> shopCartBadgeViewProvider,
      Provider<IPreferenceService> preferenceServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.shopCartBadgeViewProvider = shopCartBadgeViewProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  /**
   * Builds the same injector as the constructor and takes the providers in the same order. It
   * returns the MembersInjector interface type, so callers need not name this class.
   */
  public static MembersInjector<InventoryItemListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<InventoryItemListPresenter> presenterProvider,
      Provider<InventoryItemsAdapter> adapterProvider, Provider<IShopNavigator> navigatorProvider,
      Provider<ShopCartBadgeView> shopCartBadgeViewProvider,
      Provider<IPreferenceService> preferenceServiceProvider) {
    return new InventoryItemListFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider, navigatorProvider, shopCartBadgeViewProvider, preferenceServiceProvider);
  }

  @Override
  public void injectMembers(InventoryItemListFragment instance) {
    // Base-class fields are set first by the base classes' own injectors. This class assigns only
    // the fields that the fragment itself declares.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectShopCartBadgeView(instance, shopCartBadgeViewProvider.get());
    injectPreferenceService(instance, preferenceServiceProvider.get());
  }

  /**
   * The static setters write the fragment's fields directly, so those fields must be visible
   * within this package. They also let other code set a single field without building an injector.
   */
  public static void injectAdapter(InventoryItemListFragment instance, InventoryItemsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(InventoryItemListFragment instance, IShopNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectShopCartBadgeView(InventoryItemListFragment instance, ShopCartBadgeView shopCartBadgeView) {
    instance.shopCartBadgeView = shopCartBadgeView;
  }

  public static void injectPreferenceService(InventoryItemListFragment instance,
      IPreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }
}
