/*
 * Contract that shows one location address view model together with its LocationAddressType.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.domain.models.LocationAddressType;
import com.welrador.denovo.ui.model.LocationAddressViewModel;

public interface ILocationAddressDetailsView extends ILoadDataView, IHasContext {
    void renderLocationAddress(LocationAddressType addressType, LocationAddressViewModel locationAddress);
}
