/*
 * Contract for an inventory item editor screen: render one item, report save and removal, confirm
 * choices, and open helper pickers or a scanner.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.InventoryItemPropertyViewModel;
import com.welrador.denovo.shop.ui.model.InventoryItemViewModel;
import com.welrador.denovo.ui.view.ICallback;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

public interface IInventoryItemEditorView extends ILoadDataView {
    void renderInventoryItem(InventoryItemViewModel inventoryItemViewModel);

    /**
     * Receives the saved item as a view model rather than only an id.
     */
    void onSavedInventoryItem(InventoryItemViewModel item);

    void onRemovedInventoryItem();

    void showConfirmationYesNo(
            String title,
            String message,
            ICallback yesCallback,
            ICallback noCallback);

    /**
     * These three take no arguments, so any picked value has to reach the editor through some
     * other call.
     */
    void showSelectCategory();

    void showSelectUnit();

    void showBarcodeScanner();

    /**
     * Asks the view to edit one property of the item.
     */
    void onEditItemProperty(InventoryItemPropertyViewModel item);
}
