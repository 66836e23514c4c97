/*
 * Fills the injected fields of an InventoryCategoryListFragment from ten javax.inject providers,
 * as a Dagger MembersInjector. The providers are stored once, either through the constructor or
 * through create, and nothing is fetched from them until injectMembers runs. Each injectMembers
 * call takes one value from every provider and writes it into the fragment. The logger and
 * presenter are set through the base-class injectors, because those fields belong to the parent
 * fragments. The other eight fields are set by this class's static inject methods, which can also
 * be called alone to set a single field.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.adapter.InventoryCategoriesAdapter;
import com.welrador.denovo.shop.ui.dialogs.InventoryActionsDialog;
import com.welrador.denovo.shop.ui.presenter.InventoryBatchPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryCategoriesPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryReportXPresenter;
import com.welrador.denovo.shop.ui.view.ShopCartBadgeView;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryCategoryListFragment_MembersInjector implements MembersInjector<InventoryCategoryListFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call. Whether that value is a fresh
   * instance or a shared one is decided by the provider's binding, not by this class.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<InventoryCategoriesPresenter> presenterProvider;

  private final Provider<InventoryCategoriesAdapter> adapterProvider;

  private final Provider<IShopNavigator> navigatorProvider;

  private final Provider<ShopCartBadgeView> shopCartBadgeViewProvider;

  private final Provider<IInventoryAccessService> inventoryAccessServiceProvider;

  private final Provider<IProgressDialog> progressDialogProvider;

  private final Provider<InventoryActionsDialog> actionsDialogProvider;

  private final Provider<InventoryReportXPresenter> reportXPresenterProvider;

  private final Provider<InventoryBatchPresenter> batchPresenterProvider;

  /**
   * Only keeps the providers and calls get on none of them, so building the injector creates no
   * dependencies.
   */
  public InventoryCategoryListFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<InventoryCategoriesPresenter> presenterProvider,
      Provider<InventoryCategoriesAdapter> adapterProvider,
      Provider<IShopNavigator> navigatorProvider,
      Provider<ShopCartBadgeView> shopCartBadgeViewProvider,
      Provider<IInventoryAccessService> inventoryAccessServiceProvider,
      Provider<IProgressDialog> progressDialogProvider,
      Provider<InventoryActionsDialog> actionsDialogProvider,
      Provider<InventoryReportXPresenter> reportXPresenterProvider,
      Provider<InventoryBatchPresenter> batchPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.shopCartBadgeViewProvider = shopCartBadgeViewProvider;
    this.inventoryAccessServiceProvider = inventoryAccessServiceProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.actionsDialogProvider = actionsDialogProvider;
    this.reportXPresenterProvider = reportXPresenterProvider;
    this.batchPresenterProvider = batchPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface. The arguments go through in the same order.
   */
  public static MembersInjector<InventoryCategoryListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<InventoryCategoriesPresenter> presenterProvider,
      Provider<InventoryCategoriesAdapter> adapterProvider,
      Provider<IShopNavigator> navigatorProvider,
      Provider<ShopCartBadgeView> shopCartBadgeViewProvider,
      Provider<IInventoryAccessService> inventoryAccessServiceProvider,
      Provider<IProgressDialog> progressDialogProvider,
      Provider<InventoryActionsDialog> actionsDialogProvider,
      Provider<InventoryReportXPresenter> reportXPresenterProvider,
      Provider<InventoryBatchPresenter> batchPresenterProvider) {
    return new InventoryCategoryListFragment_MembersInjector(
        loggerProvider,
        presenterProvider,
        adapterProvider,
        navigatorProvider,
        shopCartBadgeViewProvider,
        inventoryAccessServiceProvider,
        progressDialogProvider,
        actionsDialogProvider,
        reportXPresenterProvider,
        batchPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryCategoryListFragment instance) {
    // Fields are filled in a fixed order: base-class fields (logger, then presenter) first, then
    // this fragment's own. If a provider throws, the exception propagates and every field after it
    // stays unset.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The provider yields an InventoryCategoriesPresenter, but it is stored through the
    // BaseLoadableFragment injector, so it lands in the parent's presenter field.
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectShopCartBadgeView(instance, shopCartBadgeViewProvider.get());
    injectInventoryAccessService(instance, inventoryAccessServiceProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectActionsDialog(instance, actionsDialogProvider.get());
    injectReportXPresenter(instance, reportXPresenterProvider.get());
    injectBatchPresenter(instance, batchPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly with no check, so a null adapter is stored as given
   * and overwrites any earlier value.
   */
  public static void injectAdapter(
      InventoryCategoryListFragment instance, InventoryCategoriesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(
      InventoryCategoryListFragment instance, IShopNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectShopCartBadgeView(
      InventoryCategoryListFragment instance, ShopCartBadgeView shopCartBadgeView) {
    instance.shopCartBadgeView = shopCartBadgeView;
  }

  public static void injectInventoryAccessService(
      InventoryCategoryListFragment instance, IInventoryAccessService inventoryAccessService) {
    instance.inventoryAccessService = inventoryAccessService;
  }

  public static void injectProgressDialog(
      InventoryCategoryListFragment instance, IProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectActionsDialog(
      InventoryCategoryListFragment instance, InventoryActionsDialog actionsDialog) {
    instance.actionsDialog = actionsDialog;
  }

  /**
   * Like the other static injectors, this only assigns the field. Calling it again replaces the
   * earlier presenter.
   */
  public static void injectReportXPresenter(
      InventoryCategoryListFragment instance, InventoryReportXPresenter reportXPresenter) {
    instance.reportXPresenter = reportXPresenter;
  }

  public static void injectBatchPresenter(
      InventoryCategoryListFragment instance, InventoryBatchPresenter batchPresenter) {
    instance.batchPresenter = batchPresenter;
  }
}
