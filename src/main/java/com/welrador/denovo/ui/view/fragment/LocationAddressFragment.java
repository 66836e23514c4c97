/*
 * Shows one address of a location, billing or shipping, as a vertical list of header-and-value
 * rows. newInstance stores the location id and address type; initializeInjector reads them and
 * builds the component with a LocationsModule for that id; initialize attaches the view and asks
 * the presenter to load. The presenter answers through renderLocationAddress, which fills the
 * injected FieldListAdapter, and a retry repeats the same presenter call.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerLocationAddressFrComponent;
import com.welrador.denovo.di.components.fragments.LocationAddressFrComponent;
import com.welrador.denovo.di.modules.LocationsModule;
import com.welrador.denovo.domain.models.LocationAddressType;
import com.welrador.denovo.ui.model.LocationAddressViewModel;
import com.welrador.denovo.ui.presenter.LocationAddressPresenter;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.presenter.ILocationAddressDetailsView;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocationAddressFragment extends BaseLoadableListFragment<LocationAddressPresenter> implements ILocationAddressDetailsView {

    private final static String ARGUMENT_KEY_LOCATION_ID = "com.welrador.denovo.ARGUMENT_LOCATION_ID";
    private final static String ARGUMENT_KEY_ADDRESS_TYPE = "com.welrador.denovo.ARGUMENT_ADDRESS_TYPE";

    private int locationId;
    private LocationAddressType addressType;
    private ILocationAddressListener controllerListener;

    @Inject
    FieldListAdapter fieldsAdapter;


    public LocationAddressFragment() {
        this.setRetainInstance(true);
    }

    public static LocationAddressFragment newInstance(int locationId, LocationAddressType addressType) {
        LocationAddressFragment pageFragment = new LocationAddressFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_KEY_LOCATION_ID, locationId);
        args.putSerializable(ARGUMENT_KEY_ADDRESS_TYPE, addressType);

        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    protected boolean initializeInjector() {
        // Read before injection because the LocationsModule is built from locationId.
        locationId = getArguments().getInt(ARGUMENT_KEY_LOCATION_ID);
        addressType = (LocationAddressType) getArguments().getSerializable(ARGUMENT_KEY_ADDRESS_TYPE);

        // Init injector
        LocationAddressFrComponent.HasLocationAddressFrDepends component = getComponent(LocationAddressFrComponent.HasLocationAddressFrDepends.class);
        if (component != null) {
            DaggerLocationAddressFrComponent.builder()
                    .hasLocationAddressFrDepends(component)
                    .locationsModule(new LocationsModule(locationId))
                    .build()
                    .inject(this);
            return true;

        } else {
            return false;
        }
    }

    @Override
    protected void initialize(@Nullable Bundle savedInstanceState) {
        presenter.setView(this);

        // Loads only on first creation; when a saved state is passed in, the presenter is not
        // asked to load again.
        if (savedInstanceState == null) {
            presenter.initialize(locationId, addressType);
        }
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setAdapter(fieldsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void handleClickedRetry() {
        // Retry reuses the values read in initializeInjector, so it reloads the same location and
        // type.
        presenter.initialize(locationId, addressType);
    }



    @Override
    public void renderLocationAddress(LocationAddressType addressType, LocationAddressViewModel address) {

        // Rows are added in display order, and the adapter receives the whole list at once.
        List fields = new ArrayList<>();
        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(getString(R.string.locations_address_firstName))
                .data(address.firstName())
                .build());

        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(getString(R.string.locations_address_lastName))
                .data(address.lastName())
                .build());
        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(getString(R.string.locations_address_companyName))
                .data(address.companyName())
                .build());
        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(getString(R.string.locations_address_firstAddressLine))
                .data(address.firstAddress())
                .build());
        // The second address line and the email are added only when they have text: with both
        // empty the list has nine rows, with both present eleven.
        if (!StringUtils.isEmptyOrNull(address.secondAddress())) {
            fields.add(new LabelWithHeaderFieldViewModel.Builder()
                    .title(getString(R.string.locations_address_secondAddressLine))
                    .data(address.secondAddress())
                    .build());
        }

        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(getString(R.string.locations_address_city))
                .data(address.city())
                .build());
        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(getString(R.string.locations_address_country))
                .data(address.countryName())
                .build());
        // State and postal rows take their titles from the view model rather than string
        // resources, so the label can differ per address.
        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(address.stateTitle())
                .data(address.stateName())
                .build());

        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(address.postalTitle())
                .data(address.postalCode())
                .build());

        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(getString(R.string.locations_address_phone))
                .data(address.phone())
                .build());
        if (!StringUtils.isEmptyOrNull(address.email())) {
            fields.add(new LabelWithHeaderFieldViewModel.Builder()
                    .title(getString(R.string.locations_address_email))
                    .data(address.email())
                    .build());
        }





        // The finished list is handed over in one call after every row is built.
        fieldsAdapter.setFields(fields);
    }

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);

        if (context instanceof ILocationAddressListener) {
            this.controllerListener = (ILocationAddressListener) context;
        }
    }

    /**
     * Empty callback interface; fragmentAttached keeps the host context only when it implements
     * it.
     */
    public interface ILocationAddressListener {

    }
}
