/*
 * Contract for an inventory editor screen that renders one inventory, reports save and removal,
 * and shows yes/no confirmations.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.InventoryViewModel;
import com.welrador.denovo.ui.view.ICallback;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

public interface IInventoryEditorView extends ILoadDataView {
    void renderInventory(InventoryViewModel viewModel);

    /**
     * The id is a boxed Long, so by its type it may be null.
     */
    void onSavedInventory(Long id);

    void onRemovedInventory();

    void showConfirmationYesNo(
            String title,
            String message,
            ICallback yesCallback,
            ICallback noCallback);
}
