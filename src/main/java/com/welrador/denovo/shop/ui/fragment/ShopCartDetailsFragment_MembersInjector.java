/*
 * Sets every injected field of a ShopCartDetailsFragment from eleven providers, one per
 * dependency. The constructor or create stores the providers, and injectMembers asks each one for
 * a value with get() and writes it into the fragment. The logger and presenter live in base
 * classes, so they are set first through those classes' injectors. The fragment's own fields
 * follow through the static inject methods, which other code can also call to set a single field.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.ui.IShopCheckoutNavigator;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.shop.ui.adapter.ShopCartItemsAdapter;
import com.welrador.denovo.shop.ui.presenter.CartTabsPresenter;
import com.welrador.denovo.shop.ui.presenter.ShopCartDetailsPresenter;
import com.welrador.denovo.shop.ui.view.ShopCartBadgeView;
import com.welrador.denovo.ui.dialogs.IConfirmDialog;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCartDetailsFragment_MembersInjector implements MembersInjector<ShopCartDetailsFragment> {
  /**
   * Each provider is kept for the injector's lifetime and asked again on every injectMembers call,
   * so whether two fragments share an object depends on how that provider is scoped.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ShopCartDetailsPresenter> presenterProvider;

  private final Provider<ShopCartItemsAdapter> adapterProvider;

  private final Provider<IShopCheckoutNavigator> navigatorProvider;

  private final Provider<IShopNavigator> shopNavigatorProvider;

  private final Provider<IProgressDialog> progressDialogProvider;

  private final Provider<ShopCartBadgeView> shopCartBadgeViewProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IShopService> shopServiceProvider;

  private final Provider<CartTabsPresenter> cartTabsPresenterProvider;

  private final Provider<IConfirmDialog> confirmDialogProvider;

  public ShopCartDetailsFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<ShopCartDetailsPresenter> presenterProvider,
      Provider<ShopCartItemsAdapter> adapterProvider,
      Provider<IShopCheckoutNavigator> navigatorProvider,
      Provider<IShopNavigator> shopNavigatorProvider,
      Provider<IProgressDialog> progressDialogProvider,
      Provider<ShopCartBadgeView> shopCartBadgeViewProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<CartTabsPresenter> cartTabsPresenterProvider,
      Provider<IConfirmDialog> confirmDialogProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.shopNavigatorProvider = shopNavigatorProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.shopCartBadgeViewProvider = shopCartBadgeViewProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.shopServiceProvider = shopServiceProvider;
    this.cartTabsPresenterProvider = cartTabsPresenterProvider;
    this.confirmDialogProvider = confirmDialogProvider;
  }

  /**
   * Static factory that behaves the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<ShopCartDetailsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<ShopCartDetailsPresenter> presenterProvider,
      Provider<ShopCartItemsAdapter> adapterProvider,
      Provider<IShopCheckoutNavigator> navigatorProvider,
      Provider<IShopNavigator> shopNavigatorProvider,
      Provider<IProgressDialog> progressDialogProvider,
      Provider<ShopCartBadgeView> shopCartBadgeViewProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<CartTabsPresenter> cartTabsPresenterProvider,
      Provider<IConfirmDialog> confirmDialogProvider) {
    return new ShopCartDetailsFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider, navigatorProvider, shopNavigatorProvider, progressDialogProvider, shopCartBadgeViewProvider, preferenceServiceProvider, shopServiceProvider, cartTabsPresenterProvider, confirmDialogProvider);
  }

  @Override
  public void injectMembers(ShopCartDetailsFragment instance) {
    // Base-class fields go first, through the base injectors, because those fields are declared in
    // BaseFragment and BaseLoadableFragment rather than here.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The presenter is typed as ShopCartDetailsPresenter, and BaseLoadableFragment stores it in
    // its own presenter field.
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // From here on, the fields declared on ShopCartDetailsFragment itself are set in declaration
    // order through the static inject methods below.
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectShopNavigator(instance, shopNavigatorProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectShopCartBadgeView(instance, shopCartBadgeViewProvider.get());
    injectPreferenceService(instance, preferenceServiceProvider.get());
    injectShopService(instance, shopServiceProvider.get());
    injectCartTabsPresenter(instance, cartTabsPresenterProvider.get());
    injectConfirmDialog(instance, confirmDialogProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no null check, so the fragment and this
   * injector must share a package.
   */
  public static void injectAdapter(ShopCartDetailsFragment instance,
      ShopCartItemsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(ShopCartDetailsFragment instance,
      IShopCheckoutNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectShopNavigator(ShopCartDetailsFragment instance,
      IShopNavigator shopNavigator) {
    instance.shopNavigator = shopNavigator;
  }

  public static void injectProgressDialog(ShopCartDetailsFragment instance,
      IProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectShopCartBadgeView(ShopCartDetailsFragment instance,
      ShopCartBadgeView shopCartBadgeView) {
    instance.shopCartBadgeView = shopCartBadgeView;
  }

  public static void injectPreferenceService(ShopCartDetailsFragment instance,
      IPreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }

  public static void injectShopService(ShopCartDetailsFragment instance,
      IShopService shopService) {
    instance.shopService = shopService;
  }

  /**
   * This is a second presenter field, separate from the base presenter set through
   * BaseLoadableFragment_MembersInjector.
   */
  public static void injectCartTabsPresenter(ShopCartDetailsFragment instance,
      CartTabsPresenter cartTabsPresenter) {
    instance.cartTabsPresenter = cartTabsPresenter;
  }

  public static void injectConfirmDialog(ShopCartDetailsFragment instance,
      IConfirmDialog confirmDialog) {
    instance.confirmDialog = confirmDialog;
  }
}
