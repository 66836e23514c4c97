/*
 * Hosts the editor for one address of a location. The address and its address type arrive as
 * Serializable intent extras and are handed to an EditLocationAddressFragment on first launch.
 * They are saved to and restored from the instance-state bundle so they outlast recreation.
 * EditLocationActivity starts this activity for a result through getCallingIntent. When the
 * fragment reports a saved address, this activity closes itself by going back. A
 * LocationsComponent is built here and exposed through HasComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerLocationsComponent;
import com.welrador.denovo.di.components.LocationsComponent;
import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.domain.models.LocationAddressType;
import com.welrador.denovo.ui.view.fragment.EditLocationAddressFragment;

public class EditLocationAddressActivity extends AbstractActionBarActivity
        implements HasComponent<LocationsComponent>, EditLocationAddressFragment.IEditLocationAddressListener {

    private static final String FRAGMENT_TAG = "EditLocationAddress";

    /**
     * Public, so code outside this class can refer to these extra keys.
     */
    public static final String INTENT_EXTRA_PARAM_LOCATION_ADDRESS =
            "com.welrador.denovo.INTENT_PARAM_LOCATION_ADDRESS";
    public static final String INTENT_EXTRA_PARAM_ADDRESS_TYPE =
            "com.welrador.denovo.INTENT_PARAM_ADDRESS_TYPE";

    private static final String INSTANCE_STATE_PARAM_LOCATION_ADDRESS =
            "com.welrador.denovo.STATE_PARAM_LOCATION_ADDRESS";
    private static final String INSTANCE_STATE_PARAM_ADDRESS_TYPE =
            "com.welrador.denovo.STATE_PARAM_ADDRESS_TYPE";

    private LocationsComponent component;

    private LocationAddress locationAddress;
    private LocationAddressType addressType;

    private EditLocationAddressFragment editLocationAddressFragment;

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
            // Both values are read with getSerializableExtra and cast. An absent extra gives null,
            // and the null is forwarded to the fragment unchanged.
            this.locationAddress = (LocationAddress) getIntent().getSerializableExtra(INTENT_EXTRA_PARAM_LOCATION_ADDRESS);
            this.addressType = (LocationAddressType) getIntent().getSerializableExtra(INTENT_EXTRA_PARAM_ADDRESS_TYPE);
            this.editLocationAddressFragment = EditLocationAddressFragment.newInstance(locationAddress, addressType);
            setFragmentWithTag(editLocationAddressFragment, FRAGMENT_TAG);
        } else {
            // Restores the same two values that saveInstanceState stored, using keys distinct from
            // the intent keys.
            this.locationAddress = (LocationAddress) savedInstanceState.getSerializable(INSTANCE_STATE_PARAM_LOCATION_ADDRESS);
            this.addressType = (LocationAddressType) savedInstanceState.getSerializable(INSTANCE_STATE_PARAM_ADDRESS_TYPE);
            // Takes the fragment already present under FRAGMENT_TAG, so no duplicate is added.
            editLocationAddressFragment = (EditLocationAddressFragment) getFragmentByTag(FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        // putSerializable stores whatever the fields hold, including null when the launch intent
        // lacked them.
        outState.putSerializable(INSTANCE_STATE_PARAM_LOCATION_ADDRESS, locationAddress);
        outState.putSerializable(INSTANCE_STATE_PARAM_ADDRESS_TYPE, addressType);
    }

    @Override
    public LocationsComponent getComponent() {
        return component;
    }

    @Override
    protected int resActivityTitle() {
        return R.string.locations_edit_address_actionBarTitle;
    }

    /**
     * Both arguments go in as Serializable extras under the keys that initializeActivity reads
     * back.
     */
    public static Intent getCallingIntent(Context context, LocationAddress locationAddress, LocationAddressType addressType) {
        Intent intent = new Intent(context, EditLocationAddressActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_LOCATION_ADDRESS, locationAddress);
        intent.putExtra(INTENT_EXTRA_PARAM_ADDRESS_TYPE, addressType);
        return intent;
    }

    @Override
    protected int resNavigationIcon() {
        return R.drawable.ic_arrow_back_white_48dp;
    }

    @Override
    public void onSavedLocation(LocationAddressType addressType, LocationAddress locationAddress) {
        // The saved type and address passed in are not used here; the screen just closes by acting
        // as a back press.
        onBackPressed();
    }
}
