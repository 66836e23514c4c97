/*
 * Combines history, checkout, cart-list and operator navigation into one contract. It adds the
 * inventory screens, editors, category and unit pickers, the barcode scanner, checkout, edit-mode
 * toggles and password entry. Pickers and password entry take a listener or callback that receives
 * the result. IShopHistoryNavigator is listed both directly and through IShopCheckoutNavigator,
 * which Java merges into one set of methods.
 */
package com.welrador.denovo.shop.ui;

import com.welrador.denovo.shop.ui.fragment.InventorySelectUnitFragment;
import com.welrador.denovo.shop.ui.fragment.ShopBarCodeScannerFragment;
import com.welrador.denovo.shop.ui.fragment.ShopSelectCategoryListFragment;
import com.welrador.denovo.ui.ICallbackModel;

public interface IShopNavigator  extends IShopHistoryNavigator, IShopCheckoutNavigator, ICartListNavigator, IShopOperatorNavigator {
    void showInventory(long inventoryId);

    void back();

    void showBarcodeScanner(ShopBarCodeScannerFragment.IListener listener);

    void showInventoryItems(long inventoryId, long categoryId);

    void showInventoryItemEditor(long inventoryId, long categoryId, long itemId);

    void showSelectCategory(long inventoryId, ShopSelectCategoryListFragment.IListener listener);

    void showCarts();

    void showSelectUnit(long inventoryId, InventorySelectUnitFragment.IListener listener);

    void showInventoryCategoryEditor(long inventoryId, long categoryId);

    void showInventoryEditor(long inventoryId);

    void showCheckout();

    void showManualPayment();

    void showCurrentInventory();

    void showInventories();

    void showInventorySettings();

    void showEditMode();

    void hideEditMode();

    void showEnterPassword(ICallbackModel<String> passwordCallback);
}
