/*
 * Contract for a unit picker screen that renders units, opens one for editing, reports the
 * selection and reports when a save or removal has ended.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.InventoryUnitViewModel;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

import java.util.List;

public interface IInventorySelectUnitView extends ILoadDataView {
    void renderUnits(List<InventoryUnitViewModel> units);

    void onEditUnit(InventoryUnitViewModel unit);

    void onSelectedUnit(InventoryUnitViewModel unit);

    void onSavedUnit();

    void onRemovedUnit();
}
