/*
 * Location list contract: it renders a list, opens a location for viewing or editing, and starts
 * creating a new one.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.LocationViewModel;
import com.welrador.denovo.ui.view.IActionButtonView;

import java.util.List;

public interface ILocationListView extends ILoadDataView, IHasContext, IActionButtonView {
    void renderLocations(List<LocationViewModel> locations);
    void viewNewLocation();

    void viewLocation(LocationViewModel location);
    void onViewEditLocation(LocationViewModel location);

    /**
     * appendLocations and onLoadingNextPage handle paging, while addNewLocation and updateLocation
     * change a single entry.
     */
    void appendLocations(List<LocationViewModel> locations);
    void onLoadingNextPage();

    void addNewLocation(LocationViewModel location);
    void updateLocation(LocationViewModel location);
}
