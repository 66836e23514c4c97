/*
 * Location details contract: it renders a location, updates the title, and opens the editor, the
 * location's terminals and its billing or shipping address.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.domain.models.LocationAddressPriority;
import com.welrador.denovo.ui.model.LocationViewModel;
import com.welrador.denovo.ui.view.IActionButtonView;

public interface ILocationDetailsView extends ILoadDataView, IHasContext, IActionButtonView {
    void renderLocation(LocationViewModel location);
    void updateTitle(String title);
    void showEditLocation();
    void showLocationTerminals();
    /**
     * Both address methods take a LocationAddressPriority rather than an address object.
     */
    void showBillingAddress(LocationAddressPriority addressPriority);
    void showShippingAddress(LocationAddressPriority addressPriority);
}
