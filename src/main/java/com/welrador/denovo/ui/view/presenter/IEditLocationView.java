/*
 * Location edit form contract: it renders and refreshes a field list, opens an address editor and
 * receives the saved Location.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.domain.models.LocationAddressType;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface IEditLocationView extends ILoadDataView, IHasContext {
    void renderFields(List<BaseFieldViewModel> viewModels);
    void refreshFields();
    /**
     * Carries both the address and its LocationAddressType, so one call covers every address type.
     */
    void onEditLocationAddress(LocationAddress locationAddress, LocationAddressType addressType);

    void onSavedLocation(Location location);
}
