/*
 * Shows one location's details in a LocationDetailsFragment and turns the fragment's callbacks
 * into navigation. The location id comes from the intent built by getCallingIntent. The fragment
 * is created only on first creation, but the id field is refreshed on every creation. Address
 * clicks open the address screen with the matching LocationAddressType and the priority the
 * fragment passes. The edit callback opens the location editor, and the terminal callback opens
 * the terminal list.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerLocationsComponent;
import com.welrador.denovo.di.components.LocationsComponent;
import com.welrador.denovo.domain.models.LocationAddressPriority;
import com.welrador.denovo.domain.models.LocationAddressType;
import com.welrador.denovo.ui.view.fragment.LocationDetailsFragment;

/**
 * Shows the location whose id is passed in the launching intent, and opens its addresses, its
 * editor and its terminals.
 */
public class LocationDetailsActivity extends AbstractActionBarActivity
        implements HasComponent<LocationsComponent>, LocationDetailsFragment.ILocationDetailsListener {

    private static final String INTENT_EXTRA_PARAM_LOCATION_ID = "com.example.INTENT_LOCATION_ID";

    private static final String FRAGMENT_TAG = LocationDetailsActivity.class.getSimpleName();

    private LocationsComponent component;

    /**
     * Read from the intent in initializeActivity; it is -1 when the extra is missing.
     */
    private int locationId;

    @Override
    protected void initializeInjector() {
        component = DaggerLocationsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // Read before the null check so the field is also set after recreation, when no new
        // fragment is built.
        this.locationId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_LOCATION_ID, -1);
        if (savedInstanceState == null) {
            setFragmentWithTag(LocationDetailsFragment.newInstance(locationId), FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
    }

    @Override
    public LocationsComponent getComponent() {
        return component;
    }

    @Override
    protected int resActivityTitle() {
        return R.string.locations_details_details;
    }

    public static Intent getCallingIntent(Context context, int locationId) {
        Intent intent = new Intent(context, LocationDetailsActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_LOCATION_ID, locationId);
        return intent;
    }

    /**
     * Uses the id the fragment supplies, not the locationId field.
     */
    @Override
    public void showEditLocation(int id) {
        navigator.navigateToEditLocation(this, id);
    }

    @Override
    public void onShippingAddressClicked(int id, LocationAddressPriority addressType) {
        // The fragment reports only the priority; the type is fixed by which callback fired,
        // Shipping here and Billing in the next one.
        navigator.navigateToLocationAddress(this, id, LocationAddressType.Shipping, addressType);
    }

    @Override
    public void onBillingAddressClicked(int id, LocationAddressPriority addressType) {
        navigator.navigateToLocationAddress(this, id, LocationAddressType.Billing, addressType);
    }

    @Override
    public void onLocationTerminalListClicked() {
        // The fragment saved the location's terminal filter before calling back.
        navigator.navigateToTerminalList(this, false);
    }
}
