/*
 * Contract for an inventory item list screen that renders items, opens one for editing, confirms
 * choices and reports an item added to the cart.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.InventoryItemViewModel;
import com.welrador.denovo.shop.ui.model.ShopCartItemViewModel;
import com.welrador.denovo.ui.view.ICallback;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

import java.util.List;

public interface IInventoryItemListView extends ILoadDataView {
    void renderInventoryItems(List<InventoryItemViewModel> items);

    void onEditInventoryItem(InventoryItemViewModel item);

    void showConfirmationYesNo(
            String title,
            String message,
            ICallback yesCallback,
            ICallback noCallback);

    /**
     * Carries both the inventory item and the cart item view model produced by the add.
     */
    void onAddedItemToCart(InventoryItemViewModel item, ShopCartItemViewModel cartItem);
}
