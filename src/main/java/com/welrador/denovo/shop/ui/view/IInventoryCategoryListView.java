/*
 * Contract for a category list screen that renders the whole list and reacts to a request to show
 * or to edit one category.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.InventoryCategoryViewModel;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

import java.util.List;

public interface IInventoryCategoryListView extends ILoadDataView {
    void renderInventoryCategories(List<InventoryCategoryViewModel> categories);

    void onShowCategory(InventoryCategoryViewModel category);

    void onEditCategory(InventoryCategoryViewModel category);
}
