/*
 * Contract for a category editor screen: it renders one category, hears when a save or removal has
 * ended, and shows yes/no confirmations.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.InventoryCategoryViewModel;
import com.welrador.denovo.ui.view.ICallback;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

public interface IInventoryCategoryEditorView extends ILoadDataView {
    void renderCategory(InventoryCategoryViewModel viewModel);

    void onSavedCategory();

    void onRemovedCategory();

    /**
     * Takes separate yes and no callbacks, so the caller decides what each answer runs.
     */
    void showConfirmationYesNo(
            String title,
            String message,
            ICallback yesCallback,
            ICallback noCallback);
}
