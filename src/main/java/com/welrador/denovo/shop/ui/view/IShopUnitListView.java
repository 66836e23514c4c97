/*
 * Contract for a unit list screen that renders units and receives one unit through setUnit.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.ShopUnitViewModel;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

import java.util.List;

public interface IShopUnitListView extends ILoadDataView {
    void setUnit(ShopUnitViewModel unit);

    void renderUnits(List<ShopUnitViewModel> units);
}
