/*
 * Contract for a category picker screen that renders categories and reports the one picked.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.InventoryCategoryViewModel;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

import java.util.List;

public interface IShopSelectCategoryListView extends ILoadDataView {
    void renderInventoryCategories(List<InventoryCategoryViewModel> categories);

    void onSelectedCategory(InventoryCategoryViewModel category);
}
