/*
 * Shows a location's billing and shipping addresses as pages of a tabbed ViewPager, each page a
 * LocationAddressFragment for the same location id. newInstance packs the id, priority and type
 * into arguments, and initializeInjector unpacks them before building the component with a
 * LocationsModule for that id, so setupUI and the page adapter can read them. With priority
 * AreSame only the billing page exists and the tab strip is hidden; the address type picks the
 * page shown first.
 */
package com.welrador.denovo.ui.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerLocationAddressFrComponent;
import com.welrador.denovo.di.components.fragments.LocationAddressFrComponent;
import com.welrador.denovo.di.modules.LocationsModule;
import com.welrador.denovo.domain.models.LocationAddressPriority;
import com.welrador.denovo.domain.models.LocationAddressType;
import com.welrador.denovo.ui.presenter.LocationAddressesPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.presenter.ILocationAddressesView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class LocationAddressDetailsFragment extends BaseLoadableFragment<LocationAddressesPresenter> implements ILocationAddressesView {

    // PARAMETERS
    private final static String ARGUMENT_KEY_LOCATION_ID = "com.welrador.denovo.ARGUMENT_LOCATION_ID";
    /**
     * Priority and type are stored as Serializable enum values and cast back in
     * initializeInjector.
     */
    private final static String ARGUMENT_KEY_ADDRESS_PRIORITY = "com.welrador.denovo.ARGUMENT_ADDRESS_PRIORITY";
    private final static String ARGUMENT_KEY_ADDRESS_TYPE = "com.welrador.denovo.ARGUMENT_ADDRESS_TYPE";

    /**
     * Filled from arguments in initializeInjector; setupUI and the page adapter read them, so that
     * method must run before either.
     */
    private int locationId;
    private LocationAddressPriority addressPriority;
    private LocationAddressType addressType;

    // UI Elements
    @BindView(R.id.stlTabs)
    SmartTabLayout stlTabs;

    @BindView(R.id.vpContent)
    ViewPager vpAddress;

    // FRAGMENTS
    private BaseFragment billingFragment;
    private BaseFragment shippingFragment;

    public LocationAddressDetailsFragment() {
        // Retained across configuration changes together with the cached page fragments and the
        // fields read from arguments.
        this.setRetainInstance(true);
    }

    public static LocationAddressDetailsFragment newInstance(int locationId, LocationAddressPriority addressPriority, LocationAddressType addressType) {
        LocationAddressDetailsFragment pageFragment = new LocationAddressDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_KEY_LOCATION_ID, locationId);
        args.putSerializable(ARGUMENT_KEY_ADDRESS_PRIORITY, addressPriority);
        args.putSerializable(ARGUMENT_KEY_ADDRESS_TYPE, addressType);


        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    protected boolean initializeInjector() {
        // Arguments are read here, before injection, because the LocationsModule is built from
        // locationId.
        locationId = getArguments().getInt(ARGUMENT_KEY_LOCATION_ID);
        addressPriority = (LocationAddressPriority) getArguments().getSerializable(ARGUMENT_KEY_ADDRESS_PRIORITY);
        addressType = (LocationAddressType) getArguments().getSerializable(ARGUMENT_KEY_ADDRESS_TYPE);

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
    protected int resLayout() {
        return R.layout.fragment_tabs;
    }

    @Override
    protected void setupUI() {
        vpAddress.setAdapter(new AddressPageAdapter(getChildFragmentManager()));
        this.stlTabs.setViewPager(vpAddress);

        // With AreSame the adapter reports one page, so the tab strip is hidden instead of showing
        // a lone Billing tab.
        if (addressPriority == LocationAddressPriority.AreSame) {
            stlTabs.setVisibility(View.GONE);
        }

        // Posted so the page is selected after the ViewPager has taken its adapter; Billing maps
        // to page 0 and any other type to page 1.
        vpAddress.post(new Runnable() {
            @Override
            public void run() {
                vpAddress.setCurrentItem(addressType == LocationAddressType.Billing ? 0 : 1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The action bar title is set each time the fragment resumes, so it is restored when
        // returning from another screen.
        ActionBarModel vm = new ActionBarModel();
        vm.setTitle(getString(R.string.locations_address_actionBarTitle));
        configureActionBar(vm);
    }

    @Override
    protected void initialize(@Nullable Bundle savedInstanceState) {
        // Only attaches the view; each page's LocationAddressFragment starts its own load.
        presenter.setView(this);
    }


    /**
     * Inner class so it can read addressPriority, locationId and the cached page fragments of the
     * enclosing fragment.
     */
    class AddressPageAdapter extends FragmentPagerAdapter {

        public AddressPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Example: with a priority other than AreSame, position 1 gives the shipping fragment;
            // with AreSame every position gives the billing fragment.
            if (addressPriority != LocationAddressPriority.AreSame) {
                if (i == 0) {
                    if (billingFragment == null) {
                        billingFragment = LocationAddressFragment.newInstance(locationId, LocationAddressType.Billing);
                    }
                    return billingFragment;
                } else {
                    if (shippingFragment == null) {
                        shippingFragment = LocationAddressFragment.newInstance(locationId, LocationAddressType.Shipping);
                    }
                    return shippingFragment;
                }
            } else {
                if (billingFragment == null) {
                    billingFragment = LocationAddressFragment.newInstance(locationId, LocationAddressType.Billing);
                }
                return billingFragment;
            }

        }

        @Override
        public int getCount() {
            if (addressPriority != LocationAddressPriority.AreSame) {
                return 2;
            } else {
                return 1;
            }
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Titles are fixed English strings rather than resources; index 0 is Billing and any
            // other index Shipping.
            return i == 0 ? "Billing" : "Shipping";
        }
    }

}
