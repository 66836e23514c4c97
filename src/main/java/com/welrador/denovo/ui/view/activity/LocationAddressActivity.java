/*
 * Opens an address screen for one location. Its calling intent carries the location id, the
 * address type and the address priority. On first creation the activity reads these back and hands
 * them to a LocationAddressDetailsFragment. A LocationsComponent built from the application
 * component and the activity module is exposed through getComponent. Nothing is saved in
 * saveInstanceState; after recreation the existing fragment is kept and the extras are not read
 * again.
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
import com.welrador.denovo.ui.view.fragment.LocationAddressDetailsFragment;

/**
 * Shows a location's billing and shipping addresses as tabs, opened on the given type. With
 * priority AreSame only the billing address is shown.
 */
public class LocationAddressActivity extends AbstractActionBarActivity
        implements HasComponent<LocationsComponent> {

    /**
     * Keys for the three extras; getCallingIntent writes them and initializeActivity reads them,
     * so both sides must use the same constants.
     */
    private static final String INTENT_EXTRA_PARAM_LOCATION_ID = "com.example.INTENT_LOCATION_ID";
    private static final String INTENT_EXTRA_PARAM_ADDRESS_TYPE = "com.example.INTENT_ADDRESS_TYPE";
    private static final String INTENT_EXTRA_PARAM_ADDRESS_PRIORITY = "com.example.INTENT_ADDRESS_PRIORITY";

    private static final String FRAGMENT_TAG = LocationAddressActivity.class.getSimpleName();

    private LocationsComponent component;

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
            // A missing id arrives as -1, the default passed here.
            int locationId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_LOCATION_ID, -1);
            // The casts hold only for values of these enum types, as getCallingIntent stores them;
            // a missing extra yields null, which is passed on to the fragment unchanged.
            LocationAddressType type = (LocationAddressType) getIntent().getSerializableExtra(INTENT_EXTRA_PARAM_ADDRESS_TYPE);
            LocationAddressPriority priority = (LocationAddressPriority) getIntent().getSerializableExtra(INTENT_EXTRA_PARAM_ADDRESS_PRIORITY);
            setFragmentWithTag(LocationAddressDetailsFragment.newInstance(locationId, priority, type), FRAGMENT_TAG);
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
        return R.string.locations_address_actionBarTitle;
    }

    public static Intent getCallingIntent(Context context, int locationId, LocationAddressType type, LocationAddressPriority priority) {
        Intent intent = new Intent(context, LocationAddressActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_LOCATION_ID, locationId);
        intent.putExtra(INTENT_EXTRA_PARAM_ADDRESS_TYPE, type);
        intent.putExtra(INTENT_EXTRA_PARAM_ADDRESS_PRIORITY, priority);
        return intent;
    }
}
