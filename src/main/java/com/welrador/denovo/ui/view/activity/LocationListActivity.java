/*
 * Hosts a LocationListFragment and forwards search and list events to it or to the navigator. The
 * search hooks of AbstractSearchActivitiy go straight to the fragment. The add, edit and click
 * callbacks become navigation to the create, edit or details screen. The fragment reference is
 * created on first launch and looked up by tag after recreation, so it is not rebuilt. A
 * LocationsComponent built in initializeInjector is shared with the fragment through getComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerLocationsComponent;
import com.welrador.denovo.di.components.LocationsComponent;
import com.welrador.denovo.ui.model.LocationViewModel;
import com.welrador.denovo.ui.view.fragment.LocationListFragment;

/**
 * A searchable location list. Search calls are forwarded to the fragment held in
 * locationListFragment.
 */
public class LocationListActivity extends AbstractSearchActivitiy
        implements HasComponent<LocationsComponent>, LocationListFragment.ILocationListListener {

    private static final String FRAGMENT_TAG = LocationListActivity.class.getSimpleName();

    private LocationsComponent component;

    /**
     * Package-private and set only in initializeActivity; doSearch and closeSearch dereference it,
     * so they rely on that method having run first.
     */
    LocationListFragment locationListFragment;

    @Override
    public void onAddLocationClicked() {
        navigator.navigateToCreateLocation(this);
    }

    @Override
    public void onEditLocation(LocationViewModel editLocation) {
        // Only the view model's id is passed on to the navigator.
        navigator.navigateToEditLocation(this, editLocation.id());
    }

    @Override
    public void onLocationClicked(LocationViewModel locationDetails) {
        navigator.navigateToLocationDetails(this, locationDetails.id());
    }

    @Override
    protected void initializeInjector() {
        this.component = DaggerLocationsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            locationListFragment = LocationListFragment.newInstance();
            setFragmentWithTag(locationListFragment, FRAGMENT_TAG);
        } else {
            // Uses the same FRAGMENT_TAG as the add above, so the restored instance is found
            // again.
            locationListFragment = (LocationListFragment) getFragmentByTag(FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
    }

    @Override
    protected void doSearch(String query) {
        locationListFragment.doSearch(query);
    }

    @Override
    protected void closeSearch() {
        locationListFragment.closeSearch();
    }

    @Override
    public LocationsComponent getComponent() {
        return component;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked after super.onResume; when isRootedStack is false, the side menu selection is
        // left as it is.
        if (isRootedStack) {
            // highlight the locations entry in the side menu
            sideMenu.setSelection(2);
        }
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, LocationListActivity.class);
    }

    @Override
    protected int resActivityTitle() {
        return R.string.locations_list_actionBarTitle;
    }
}
