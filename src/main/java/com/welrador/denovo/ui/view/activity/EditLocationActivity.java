/*
 * Hosts the form for creating or editing a location, keyed by a location id where -1 means a new
 * location. The id comes from getCallingIntent, goes to an EditLocationFragment on first launch
 * and is kept in the state bundle only when it is a real id. When the fragment asks to edit an
 * address, this activity starts EditLocationAddressActivity for a result. A saved-location
 * callback closes the screen by going back. It builds a LocationsComponent and exposes it through
 * HasComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerLocationsComponent;
import com.welrador.denovo.di.components.LocationsComponent;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.domain.models.LocationAddressType;
import com.welrador.denovo.ui.view.fragment.EditLocationFragment;

public class EditLocationActivity extends AbstractActionBarActivity
        implements HasComponent<LocationsComponent>, EditLocationFragment.IEditLocationListener {

    private static final String FRAGMENT_TAG = "EditLocation";

    private static final String INTENT_EXTRA_PARAM_LOCATION_ID =
            "com.welrador.denovo.INTENT_PARAM_LOCATION_ID";
    public static final String INTENT_EXTRA_PARAM_LOCATION =
            "com.welrador.denovo.INTENT_PARAM_LOCATION";
    private static final String INSTANCE_STATE_PARAM_LOCATION_ID =
            "com.welrador.denovo.STATE_PARAM_LOCATION_ID";

    /**
     * Request code passed with the address-edit launch, so that a returned result can be matched
     * to it.
     */
    private static final int REQUEST_EDIT_ADDRESS = 1;

    private LocationsComponent component;

    private int locationId;
    private EditLocationFragment editLocationFragment;

    @Override
    protected void initializeInjector() {
        component = DaggerLocationsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra gives -1, which the check below treats as a new location.
            this.locationId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_LOCATION_ID, -1);
            this.editLocationFragment = EditLocationFragment.newInstance(this.locationId);
            setFragmentWithTag(editLocationFragment, FRAGMENT_TAG);
        } else {
            this.locationId = savedInstanceState.getInt(INSTANCE_STATE_PARAM_LOCATION_ID, -1);
            // Reuses the fragment already added under FRAGMENT_TAG rather than creating another.
            editLocationFragment = (EditLocationFragment) getFragmentByTag(FRAGMENT_TAG);
        }

        // No id means a new location is being created
        if (locationId == -1) {
            // resActivityTitle always returns the edit title, so the new-location title is set
            // only here.
            setTitle(R.string.locations_new_location_actionBarTitle);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        // A new location (-1) writes nothing. Restoring then falls back to the getInt default of
        // -1, so the id, and with it the new-location title, survives recreation either way.
        if (locationId >= 0) {
            outState.putInt(INSTANCE_STATE_PARAM_LOCATION_ID, locationId);
        }
    }

    @Override
    public LocationsComponent getComponent() {
        return component;
    }

    @Override
    protected int resActivityTitle() {
        return R.string.locations_edit_location_actionBarTitle;
    }

    public static Intent getCallingIntent(Context context, int location_id) {
        Intent intent = new Intent(context, EditLocationActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_LOCATION_ID, location_id);
        return intent;
    }

    @Override
    protected int resNavigationIcon() {
        return R.drawable.ic_arrow_back_white_48dp;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void editLocationAddressClicked(LocationAddress locationAddress, LocationAddressType addressType) {
        // Passes the address and its type straight into the address screen's calling intent.
        startActivityForResult(EditLocationAddressActivity.getCallingIntent(this, locationAddress, addressType), REQUEST_EDIT_ADDRESS);
    }

    @Override
    public void onSavedLocation(Location location) {
        onBackPressed();
    }
}
