/*
 * Dagger component scoped with @PerFragment and shared by the shop, cart, checkout, sale history,
 * barcode scanner, POS and inventory screens. Its dependency interface supplies repositories,
 * formatters, the Activity and a LayoutInflater. ShopModule, PaymentsModule, DevicesModule,
 * DialogsModule and ShopServiceModule add bindings built on them. Three navigators are exposed as
 * provision methods, and each fragment type has its own members-injection method. A new fragment
 * type needs its own method here, because Dagger injects only the members of the declared
 * parameter type and its supertypes.
 */
package com.welrador.denovo.di.components.fragments;

import android.app.Activity;
import android.view.LayoutInflater;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.DevicesModule;
import com.welrador.denovo.di.modules.DialogsModule;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.ShopModule;
import com.welrador.denovo.di.modules.ShopServiceModule;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.pos.IPOSInventoryNavigator;
import com.welrador.denovo.pos.POSInventoryMainFragment;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.ICartListNavigator;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.fragment.InventoryCategoryEditorFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryCategoryListFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryEditorFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryItemEditorFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryItemListFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryLauncherFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryListFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryOperatorListFragment;
import com.welrador.denovo.shop.ui.fragment.InventorySelectUnitFragment;
import com.welrador.denovo.shop.ui.fragment.InventorySettingsFragment;
import com.welrador.denovo.shop.ui.fragment.ShopBarCodeScannerFragment;
import com.welrador.denovo.shop.ui.fragment.ShopCartDetailsFragment;
import com.welrador.denovo.shop.ui.fragment.ShopCartListFragment;
import com.welrador.denovo.shop.ui.fragment.ShopCheckoutFragment;
import com.welrador.denovo.shop.ui.fragment.ShopHistorySaleListFragment;
import com.welrador.denovo.shop.ui.fragment.ShopSelectCategoryListFragment;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = ShopsFrComponent.HasShopsFrDepends.class,
           modules = {ShopModule.class, PaymentsModule.class, DevicesModule.class, DialogsModule.class,
                   ShopServiceModule.class})
public interface ShopsFrComponent {

    // Every outside binding the listed modules and fragments need must appear here, because the
    // generated component reads these values by calling these methods on the dependency object
    // passed to it.
    interface HasShopsFrDepends extends HasBaseDepends {
        IPreferenceService preferenceService();

        IShopRepository shopRepository();

        IShopCartRepository shopCartRepository();

        @Named("InventoryDB")
        IInventoryRepository inventoryDbRepository();

        IMerchantsRepository merchantsRepository();

        LayoutInflater layoutInflater();

        Activity activity();

        /**
         * Named "fullDate" like the other fragment components, although the accessor here is
         * called dateFormat; the qualifier and type form the key, not the method name.
         */
        @Named("fullDate")
        IDateTimeFormat dateFormat();

        IPriceFormat priceFormat();

        @Override
        IPaymentRepository paymentRepository();

        IFileManager fileManager();

        /**
         * The "Inventory" qualifier keeps this IErrorHandlerService apart from any unqualified one
         * in the graph.
         */
        @Named("Inventory")
        IErrorHandlerService inventoryErrorHandlerService();
    }

    // Navigator provision methods let code obtain the navigators directly from the component
    // instead of through field injection.
    IShopNavigator shopNavigator();

    ICartListNavigator cartListNavigator();

    IPOSInventoryNavigator inventoryNavigator();

    // Dagger ignores the method name and uses only the parameter type, so the descriptive names
    // and the plain inject overloads behave the same.
    void injectSelectCategories(ShopSelectCategoryListFragment shopFragment);

    void injectInventories(InventoryListFragment fragment);

    void injectInventoryItems(InventoryItemListFragment fragment);

    void injectInventoryItemEditor(InventoryItemEditorFragment fragment);

    void injectInventorySelectUnit(InventorySelectUnitFragment fragment);

    void injectInventoryCategories(InventoryCategoryListFragment fragment);

    // The inject overload is chosen from the argument's static type, so passing a variable typed
    // as a common fragment supertype matches none of these methods and fails to compile.
    void inject(InventoryLauncherFragment fragment);

    void injectInventoryCategoryEditor(InventoryCategoryEditorFragment fragment);

    void injectInventoryEditor(InventoryEditorFragment fragment);

    void injectInventorySettings(InventorySettingsFragment fragment);

    void inject(InventoryOperatorListFragment fragment);

    void injectShopCarts(ShopCartListFragment fragment);

    void injectShopCart(ShopCartDetailsFragment fragment);

    void injectShopCheckout(ShopCheckoutFragment fragment);

    void injectBarcodeScanner(ShopBarCodeScannerFragment fragment);

    void injectHistory(ShopHistorySaleListFragment fragment);

    // Injects a fragment from the pos package, so this component serves both the shop and POS
    // features.
    void injectPOSMain(POSInventoryMainFragment fragment);
}
