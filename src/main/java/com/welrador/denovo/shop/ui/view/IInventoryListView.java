/*
 * Contract for an inventory list screen that renders the list and reacts to show or edit requests
 * for one inventory.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.InventoryViewModel;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

import java.util.List;

public interface IInventoryListView extends ILoadDataView {
    void renderInventories(List<InventoryViewModel> inventories);

    void onShowInventory(InventoryViewModel inventory);

    void onEditInventory(InventoryViewModel inventory);
}
