/*
 * Fills every injected field of a POSInventoryMainFragment from fourteen providers, one per field,
 * so the fragment can be created without constructor arguments and still receive its dependencies
 * afterwards. The constructor or create only stores the providers. injectMembers later asks each
 * provider for a value and passes it to a static setter that assigns the fragment field directly.
 * The logger goes through BaseFragment_MembersInjector, because that field is declared by the base
 * fragment; the other thirteen values have their own static setters here, so those fields must be
 * reachable from this package.
 */
package com.welrador.denovo.pos;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemByBarcodeUseCase;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.shop.ui.presenter.CartTabsPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryCategoriesPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryItemListPresenter;
import com.welrador.denovo.shop.ui.presenter.ShopCartDetailsPresenter;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class POSInventoryMainFragment_MembersInjector implements MembersInjector<POSInventoryMainFragment> {
    /**
     * Supplies the logger, which ends up in a field that the base fragment declares rather than
     * POSInventoryMainFragment itself.
     */
    private final Provider<ILoggerService> loggerProvider;

    private final Provider<IShopService> shopServiceProvider;

    private final Provider<IProgressDialog> progressDialogProvider;

    /**
     * Providers are kept instead of values, so each injectMembers call makes a fresh get() call.
     * Whether that returns a new or a shared object depends on how the binding behind the provider
     * is scoped.
     */
    private final Provider<InventoryCategoriesPresenter> categoriesPresenterProvider;

    private final Provider<InventoryItemListPresenter> itemsPresenterProvider;

    /**
     * Yields a ShopCartDetailsPresenter, which injectCheckoutPresenter stores in the fragment's
     * checkoutPresenter field, so the field name and the presenter type differ.
     */
    private final Provider<ShopCartDetailsPresenter> checkoutPresenterProvider;

    private final Provider<IPOSInventoryNavigator> navigatorProvider;

    private final Provider<POSInventoryMainPresenter> inventoryPresenterProvider;

    private final Provider<CartTabsPresenter> cartTabsPresenterProvider;

    private final Provider<POSInventoryCategoriesAdapter> categoriesAdapterProvider;

    private final Provider<POSInventoryItemsAdapter> itemsAdapterProvider;

    private final Provider<POSShopCartItemsAdapter> cartAdapterProvider;

    /**
     * Provides the use case the fragment holds for looking up an inventory item by barcode,
     * assigned by injectGetInventoryItemByBarcodeUseCase.
     */
    private final Provider<GetInventoryItemByBarcodeUseCase> getInventoryItemByBarcodeUseCaseProvider;

    private final Provider<IPreferenceService> preferenceServiceProvider;

    /**
     * Stores the fourteen providers in argument order and calls none of them, so building the
     * injector resolves no dependency and cannot fail because of one.
     */
    public POSInventoryMainFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
            Provider<IShopService> shopServiceProvider, Provider<IProgressDialog> progressDialogProvider,
            Provider<InventoryCategoriesPresenter> categoriesPresenterProvider,
            Provider<InventoryItemListPresenter> itemsPresenterProvider,
            Provider<ShopCartDetailsPresenter> checkoutPresenterProvider,
            Provider<IPOSInventoryNavigator> navigatorProvider,
            Provider<POSInventoryMainPresenter> inventoryPresenterProvider,
            Provider<CartTabsPresenter> cartTabsPresenterProvider,
            Provider<POSInventoryCategoriesAdapter> categoriesAdapterProvider,
            Provider<POSInventoryItemsAdapter> itemsAdapterProvider,
            Provider<POSShopCartItemsAdapter> cartAdapterProvider,
            Provider<GetInventoryItemByBarcodeUseCase> getInventoryItemByBarcodeUseCaseProvider,
            Provider<IPreferenceService> preferenceServiceProvider) {
        this.loggerProvider = loggerProvider;
        this.shopServiceProvider = shopServiceProvider;
        this.progressDialogProvider = progressDialogProvider;
        this.categoriesPresenterProvider = categoriesPresenterProvider;
        this.itemsPresenterProvider = itemsPresenterProvider;
        this.checkoutPresenterProvider = checkoutPresenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.inventoryPresenterProvider = inventoryPresenterProvider;
        this.cartTabsPresenterProvider = cartTabsPresenterProvider;
        this.categoriesAdapterProvider = categoriesAdapterProvider;
        this.itemsAdapterProvider = itemsAdapterProvider;
        this.cartAdapterProvider = cartAdapterProvider;
        this.getInventoryItemByBarcodeUseCaseProvider = getInventoryItemByBarcodeUseCaseProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
    }

    /**
     * Static entry point that forwards its arguments unchanged and in the same order to the
     * constructor. A new parameter must be added in the same position in both signatures and in
     * the forwarding call.
     */
    public static MembersInjector<POSInventoryMainFragment> create(Provider<ILoggerService> loggerProvider,
            Provider<IShopService> shopServiceProvider, Provider<IProgressDialog> progressDialogProvider,
            Provider<InventoryCategoriesPresenter> categoriesPresenterProvider,
            Provider<InventoryItemListPresenter> itemsPresenterProvider,
            Provider<ShopCartDetailsPresenter> checkoutPresenterProvider,
            Provider<IPOSInventoryNavigator> navigatorProvider,
            Provider<POSInventoryMainPresenter> inventoryPresenterProvider,
            Provider<CartTabsPresenter> cartTabsPresenterProvider,
            Provider<POSInventoryCategoriesAdapter> categoriesAdapterProvider,
            Provider<POSInventoryItemsAdapter> itemsAdapterProvider,
            Provider<POSShopCartItemsAdapter> cartAdapterProvider,
            Provider<GetInventoryItemByBarcodeUseCase> getInventoryItemByBarcodeUseCaseProvider,
            Provider<IPreferenceService> preferenceServiceProvider) {
        return new POSInventoryMainFragment_MembersInjector(loggerProvider, shopServiceProvider, progressDialogProvider, categoriesPresenterProvider, itemsPresenterProvider, checkoutPresenterProvider, navigatorProvider, inventoryPresenterProvider, cartTabsPresenterProvider, categoriesAdapterProvider, itemsAdapterProvider, cartAdapterProvider, getInventoryItemByBarcodeUseCaseProvider, preferenceServiceProvider);
    }

    /**
     * Each static setter assigns one field with no check, so a null value is stored as given.
     * Being public and static, a setter can inject a single field without building the whole
     * injector.
     */
    public static void injectShopService(POSInventoryMainFragment instance, IShopService shopService) {
        instance.shopService = shopService;
    }

    public static void injectProgressDialog(POSInventoryMainFragment instance, IProgressDialog progressDialog) {
        instance.progressDialog = progressDialog;
    }

    public static void injectCategoriesPresenter(POSInventoryMainFragment instance,
            InventoryCategoriesPresenter categoriesPresenter) {
        instance.categoriesPresenter = categoriesPresenter;
    }

    public static void injectItemsPresenter(POSInventoryMainFragment instance,
            InventoryItemListPresenter itemsPresenter) {
        instance.itemsPresenter = itemsPresenter;
    }

    public static void injectCheckoutPresenter(POSInventoryMainFragment instance,
            ShopCartDetailsPresenter checkoutPresenter) {
        instance.checkoutPresenter = checkoutPresenter;
    }

    /**
     * Sets the navigator the fragment uses for POS inventory screens; the value is whatever
     * navigatorProvider returned.
     */
    public static void injectNavigator(POSInventoryMainFragment instance, IPOSInventoryNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectInventoryPresenter(POSInventoryMainFragment instance,
            POSInventoryMainPresenter inventoryPresenter) {
        instance.inventoryPresenter = inventoryPresenter;
    }

    public static void injectCartTabsPresenter(POSInventoryMainFragment instance, CartTabsPresenter cartTabsPresenter) {
        instance.cartTabsPresenter = cartTabsPresenter;
    }

    public static void injectCategoriesAdapter(POSInventoryMainFragment instance,
            POSInventoryCategoriesAdapter categoriesAdapter) {
        instance.categoriesAdapter = categoriesAdapter;
    }

    public static void injectItemsAdapter(POSInventoryMainFragment instance, POSInventoryItemsAdapter itemsAdapter) {
        instance.itemsAdapter = itemsAdapter;
    }

    public static void injectCartAdapter(POSInventoryMainFragment instance, POSShopCartItemsAdapter cartAdapter) {
        instance.cartAdapter = cartAdapter;
    }

    public static void injectGetInventoryItemByBarcodeUseCase(POSInventoryMainFragment instance,
            GetInventoryItemByBarcodeUseCase getInventoryItemByBarcodeUseCase) {
        instance.getInventoryItemByBarcodeUseCase = getInventoryItemByBarcodeUseCase;
    }

    public static void injectPreferenceService(POSInventoryMainFragment instance,
            IPreferenceService preferenceService) {
        instance.preferenceService = preferenceService;
    }

    /**
     * Resolves the providers one by one and assigns the fields in declaration order, starting with
     * the base-class logger. If a provider throws, the sequence stops and every field after it
     * keeps its earlier value. A second call on the same fragment overwrites all fourteen fields
     * with new get() results.
     */
    @Override
    public void injectMembers(POSInventoryMainFragment instance) {
        // Routed through the base fragment's injector because the logger field is declared there
        // and this class has no setter for it.
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        injectShopService(instance, shopServiceProvider.get());
        injectProgressDialog(instance, progressDialogProvider.get());
        injectCategoriesPresenter(instance, categoriesPresenterProvider.get());
        injectItemsPresenter(instance, itemsPresenterProvider.get());
        injectCheckoutPresenter(instance, checkoutPresenterProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectInventoryPresenter(instance, inventoryPresenterProvider.get());
        injectCartTabsPresenter(instance, cartTabsPresenterProvider.get());
        injectCategoriesAdapter(instance, categoriesAdapterProvider.get());
        injectItemsAdapter(instance, itemsAdapterProvider.get());
        injectCartAdapter(instance, cartAdapterProvider.get());
        injectGetInventoryItemByBarcodeUseCase(instance, getInventoryItemByBarcodeUseCaseProvider.get());
        injectPreferenceService(instance, preferenceServiceProvider.get());
    }
}
