/*
 * Address edit form contract that renders and refreshes a field list and receives the saved
 * LocationAddress; its Context comes from IHasContext.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface IEditLocationAddressView extends ILoadDataView, IHasContext {
    void renderFields(List<BaseFieldViewModel> viewModels);
    void refreshFields();

    void onSavedLocationAddress(LocationAddress locationAddress);
}
