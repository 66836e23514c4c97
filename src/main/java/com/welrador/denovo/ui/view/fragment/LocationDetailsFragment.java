/*
 * Shows one location's details as a fixed list of field rows and passes row clicks on to the host
 * activity. newInstance stores the location id in the arguments. initializeInjector reads the id
 * back and hands it to LocationsModule while it builds the fragment's component. initialize then
 * binds the presenter and, unless state is being restored, asks it to load that id. renderLocation
 * and updateTitle are the view callbacks the presenter reaches through setView, and the show*
 * methods pass the id to the listener captured in fragmentAttached.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerLocationDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.LocationDetailsFrComponent;
import com.welrador.denovo.di.modules.LocationsModule;
import com.welrador.denovo.domain.models.LocationAddressPriority;
import com.welrador.denovo.ui.model.LocationViewModel;
import com.welrador.denovo.ui.model.formater.LocationAddressLabelFieldFormatter;
import com.welrador.denovo.ui.presenter.LocationDetailsPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.LocationNameFieldViewModel;
import com.welrador.denovo.ui.view.field.NavigationWithHeaderAndMarkFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.presenter.ILocationDetailsView;

import java.util.Arrays;

import javax.inject.Inject;

public class LocationDetailsFragment extends BaseLoadableListFABFragment<LocationDetailsPresenter>
        implements ILocationDetailsView {

    /**
     * Bundle key that newInstance writes the location id under and that initializeInjector reads
     * it back from.
     */
    private static final String ARGUMENT_KEY_LOCATION_ID = "com.welrador.denovo.ARGUMENT_LOCATION_ID";

    @Inject
    FieldListAdapter fieldsAdapter;

    /**
     * Copied from the arguments during injection and then sent to the presenter and to every host
     * callback; Bundle.getInt yields 0 when the key is absent.
     */
    private int locationId;

    /**
     * Host activity callbacks; this is set only when the attached context implements
     * ILocationDetailsListener, and otherwise it stays null.
     */
    private ILocationDetailsListener controllerListener;

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);

        if (context instanceof ILocationDetailsListener){
            this.controllerListener = (ILocationDetailsListener) context;
        }
    }

    @Override
    protected boolean initializeInjector() {
        // The id must be read before the component is built, because LocationsModule takes it as a
        // constructor argument and binds this location into the injected dependencies.
        this.locationId = getArguments().getInt(ARGUMENT_KEY_LOCATION_ID);

        LocationDetailsFrComponent.HasLocationDetailsFrDepends depends =
                getComponent(LocationDetailsFrComponent.HasLocationDetailsFrDepends.class);

        // Returns true only when the dependency provider was found and injection ran; with no
        // provider nothing is injected and the method returns false.
        if (depends != null) {
            DaggerLocationDetailsFrComponent.builder()
                    .hasLocationDetailsFrDepends(depends)
                    .locationsModule(new LocationsModule(locationId))
                    .build()
                    .inject(this);
            return true;
        }

        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);

        // A null bundle means a fresh start, so the load is started only then; the title update
        // below runs in both cases.
        if (savedInstanceState == null){
            loadLocationDetails();
        }

        presenter.updateTitle();
    }

    @Override
    protected void setupUI() {
        final LinearLayoutManager linerManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(linerManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setAdapter(fieldsAdapter);
    }

    @Override
    public void updateTitle(String title) {
        // Builds a new action bar model that holds only the title.
        ActionBarModel action = new ActionBarModel();
        action.setTitle(title);
        configureActionBar(action);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void handleClickedRetry() {
        // Retry repeats the same request as the first load by re-initializing the presenter with
        // this location's id.
        presenter.initialize(locationId);
    }

    private void loadLocationDetails(){
        presenter.initialize(locationId);
    }

    @Override
    public void renderLocation(LocationViewModel location) {
        // Rows are built in display order: section header, name, merchant, billing address,
        // shipping address, terminals. setFields at the end receives them as one fixed-size list.
        SectionFieldViewModel details = new SectionFieldViewModel.Builder()
                .title(getString(R.string.locations_details_details))
                .build();

        LocationNameFieldViewModel locationName = new LocationNameFieldViewModel.Builder()
                .title(getString(R.string.locations_details_locationName))
                .data(location.name())
                .isMain(location.isPrimary())
                .build();

        LabelWithHeaderFieldViewModel merchantNumber = new LabelWithHeaderFieldViewModel.Builder()
                .title(getString(R.string.locations_details_merchantName))
                .data(location.merchantName())
                .build();

        NavigationWithHeaderAndMarkFieldViewModel.Builder billingAddressBuilder = new NavigationWithHeaderAndMarkFieldViewModel.Builder()
                .title(getString(R.string.locations_details_billingAddress))
                .data(location.billingAddress());


        // Only BillingIsPrimary earns the primary mark; any other priority, AreSame included,
        // leaves the billing mark empty.
        String billingAddressMark =
                location.addressPriority() == LocationAddressPriority.BillingIsPrimary
                        ? getString(R.string.locations_details_primary)
                        : "";

        NavigationWithHeaderAndMarkFieldViewModel billingAddress = billingAddressBuilder
                .mark(billingAddressMark)
                .enabled(true)
                .formatter(new LocationAddressLabelFieldFormatter(getContext()))
                .clickListener((__, ___) -> presenter.onClickedBillingAddress())
                .build();


        BaseFieldViewModel shippingAddress;

        // When the addresses differ, the shipping row is a clickable navigation row, marked
        // primary only for ShippingIsPrimary. When they are the same, it becomes a plain label
        // saying so, with no click handler. Example: AreSame gives an unmarked billing row plus
        // that label.
        if (location.addressPriority() != LocationAddressPriority.AreSame) {
            shippingAddress = new NavigationWithHeaderAndMarkFieldViewModel.Builder()
                    .title(getString(R.string.locations_details_shippingAddress))
                    .data(location.shippingAddress())
                    .mark(location.addressPriority() == LocationAddressPriority.ShippingIsPrimary
                            ? getString(R.string.locations_details_primary)
                            : "")
                    .formatter(new LocationAddressLabelFieldFormatter(getContext()))
                    .clickListener((__, ___) -> presenter.onClickedShippingAddress())
                    .enabled(true)
                    .build();
        } else {
            shippingAddress = new LabelWithHeaderFieldViewModel.Builder()
                    .title(getString(R.string.locations_edit_location_shippingAddress))
                    .data(getString(R.string.locations_details_addressAreSame))
                    .build();
        }

        // The mark shows the terminal count, and the row is enabled only for a positive count. For
        // example, 0 terminals shows 0 and the row is disabled, while 3 terminals shows 3 and the
        // row reaches the presenter when tapped.
        NavigationWithHeaderAndMarkFieldViewModel numberTerminals = new NavigationWithHeaderAndMarkFieldViewModel.Builder()
                .title(getString(R.string.locations_details_numberTerminals))
                .data(getString(R.string.locations_details_locationTerminals))
                .mark(String.valueOf(location.numberTerminals()))
                .clickListener((__, ___) -> presenter.onClickedLocationTerminals())
                .enabled(location.numberTerminals() > 0)
                .build();

        fieldsAdapter.setFields(Arrays.asList(
                details,
                locationName,
                merchantNumber,
                billingAddress,
                shippingAddress,
                numberTerminals));
    }

    /**
     * The show* methods pass this fragment's locationId, plus the given address priority where
     * there is one, to the host; each relies on controllerListener having been set in
     * fragmentAttached.
     */
    @Override
    public void showEditLocation() {
        controllerListener.showEditLocation(locationId);
    }

    @Override
    public void showShippingAddress(LocationAddressPriority addressPriority) {
        controllerListener.onShippingAddressClicked(locationId, addressPriority);
    }

    @Override
    public void showBillingAddress(LocationAddressPriority addressPriority) {
        controllerListener.onBillingAddressClicked(locationId, addressPriority);
    }

    @Override
    public void showLocationTerminals() {
        controllerListener.onLocationTerminalListClicked();
    }

    /**
     * A retained instance keeps locationId and the injected fields across configuration changes,
     * which fits initialize skipping the reload when state is restored.
     */
    public LocationDetailsFragment() {
        setRetainInstance(true);
    }

    /**
     * Called from outside the fragment; it only forwards to the presenter, which owns the edit
     * decision.
     */
    public void editLocation(){
        presenter.onClickedEditLocation();
    }



    /**
     * The only path that puts locationId into the arguments; a fragment made with the bare
     * constructor has no arguments for initializeInjector to read.
     */
    public static LocationDetailsFragment newInstance(int locationId){
        LocationDetailsFragment locationDetailsFragment = new LocationDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_KEY_LOCATION_ID, locationId);
        locationDetailsFragment.setArguments(args);
        return locationDetailsFragment;
    }

    /**
     * Implemented by the host activity; every id passed here is the locationId taken from this
     * fragment's arguments.
     */
    public interface ILocationDetailsListener {
        void showEditLocation(int id);

        void onShippingAddressClicked(int id, LocationAddressPriority addressType);

        void onBillingAddressClicked(int id, LocationAddressPriority addressType);

        void onLocationTerminalListClicked();
    }
}
