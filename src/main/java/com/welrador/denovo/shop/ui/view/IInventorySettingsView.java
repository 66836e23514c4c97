/*
 * Contract for a settings screen that receives its view model, reports a saved inventory and opens
 * one inventory or the list.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.InventorySettingsViewModel;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

public interface IInventorySettingsView extends ILoadDataView {
    void setSettings(InventorySettingsViewModel viewModel);

    void onSavedInventory();

    /**
     * Takes a primitive id, so unlike a boxed Long it cannot be null.
     */
    void onShowInventory(long inventoryId);

    void onShowInventories();
}
