/*
 * Merchant edit form contract that renders and refreshes a field list and reports when the
 * merchant is saved.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface IEditMerchantView extends ILoadDataView {
    void renderFields(List<BaseFieldViewModel> viewModels);
    void refreshFields();

    void onSavedMerchant();
}
