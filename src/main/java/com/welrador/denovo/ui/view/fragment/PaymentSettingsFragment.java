/*
 * Edits payment settings as a list of field view models in the inherited recycler list, with a tab
 * strip above it for choosing the connection. The presenter drives the screen: initialize starts
 * it on a fresh start, and it calls back renderSettings, renderConnections and refreshFields to
 * fill the view, and the view and request methods to send navigation to the host activity through
 * IPaymentSettingsListener. Tab clicks and the done button go back to the presenter as
 * updateConnection and saveSettings.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerPaymentSettingsFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentSettingsFrComponent;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.ui.presenter.PaymentSettingsPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IPaymentSettingsView;
import com.welrador.denovo.utils.KeyboardUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PaymentSettingsFragment extends BaseLoadableListFABFragment<PaymentSettingsPresenter> implements IPaymentSettingsView {

    public interface IPaymentSettingsListener {
        void onShowBluetoothDeviceList();
        void onRequestEnableBluetooth();
        void showInventorySettings();
        void onShowPaymentSettingsIndexPage(String paymentIndexPage);
        void onSavedSettings();
        void onLoadProxyRoutes(String proxyId);
    }

    @BindView(R.id.stlTabs)
    SmartTabLayout stlTabs;
    @BindView(R.id.vpContent)
    ViewPager vpContent;

    private IPaymentSettingsListener controllerListener;
    /**
     * Kept so a tab click can be mapped back to its key in the same order used to build the
     * titles.
     */
    private Map<PaymentSettings.Connectivity, String> connections;
    @Inject
    FieldListAdapter fieldListAdapter;

    @Override
    protected int resLayout() {
        return R.layout.fragment_payment_settings;
    }

    @Override
    protected boolean initializeInjector() {
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends dependentComponent = getComponent(PaymentSettingsFrComponent.HasPaymentSettingsFrDepends.class);

        if (dependentComponent != null) {
            DaggerPaymentSettingsFrComponent.builder().hasPaymentSettingsFrDepends(dependentComponent).build()
                    .inject(this);
            return true;
        }

        return false;
    }

    /**
     * Titles are the map values in iteration order and the selected index is the position of the
     * matching key; e.g. with three entries whose second key is selected, selectedIndex is 1, and
     * with no match the first tab stays selected.
     */
    @Override
    public void renderConnections(Map<PaymentSettings.Connectivity, String> connections, PaymentSettings.Connectivity selectedConnection) {
        stlTabs.setVisibility(View.VISIBLE);
        this.connections = connections;
        int index = 0;
        int selectedIndex = 0;
        List<String> titles = new ArrayList<>();
        for (Map.Entry<PaymentSettings.Connectivity, String> entry : connections.entrySet()) {
            if (selectedConnection == entry.getKey()) {
                selectedIndex = index;
            }
            titles.add(entry.getValue());
            index++;
        }


        // Pages are blank fragments, so the tabs act only as a selector; the adapter is set first
        // so setCurrentItem and setViewPager see the full page count.
        vpContent.setAdapter(new ConnectionPagerAdapter(getChildFragmentManager(), titles));
        vpContent.setCurrentItem(selectedIndex);
        stlTabs.setViewPager(vpContent);
        // Walks the map again to find the key at the clicked position, e.g. a click on tab 2 sends
        // the third key; only the matching index calls the presenter.
        stlTabs.setOnTabClickListener(position -> {
            int current = 0;
            for (Map.Entry<PaymentSettings.Connectivity, String> entry : this.connections.entrySet()) {
                if (current == position) {
                    this.presenter.updateConnection(entry.getKey());
                }
                current++;
            }
        });

    }


    /**
     * Lets the host start the same save as the done button, without hiding the keyboard or moving
     * focus.
     */
    public void saveSettings() {
        this.presenter.saveSettings();
    }

    class ConnectionPagerAdapter extends FragmentPagerAdapter {
        private List<String> titles;

        public ConnectionPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // A null title list gives zero pages.
            return titles != null ? titles.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return new Fragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        this.presenter.setView(this);
        // Only a start with no saved state initializes the presenter; a recreated fragment just
        // reattaches itself as the view.
        if (savedInstanceState == null) {
            presenter.initialize();
        }
    }

    @Override
    protected void setupUI() {
        this.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        this.rvList.setAdapter(fieldListAdapter);
        // Hides the keyboard and briefly moves focus onto the button and back, so any field being
        // edited loses focus before the presenter saves.
        showActionButton(R.drawable.ic_done_white_48dp, view -> {
            KeyboardUtils.hideSoft(context(), fabButton);
            fabButton.setFocusableInTouchMode(true);
            fabButton.requestFocus();
            fabButton.setFocusableInTouchMode(false);
            presenter.saveSettings();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.payments_settings_actionBarTitle));
        configureActionBar(actionBarModel);
    }

    /**
     * Retained across configuration changes, which lets initialize skip presenter setup when state
     * was saved.
     */
    public PaymentSettingsFragment() {
        setRetainInstance(true);
    }

    /**
     * Keeps the host only when it implements IPaymentSettingsListener; the forwarding methods
     * below call it.
     */
    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof IPaymentSettingsListener) {
            controllerListener = (IPaymentSettingsListener) context;
        }
    }

    @Override
    public void viewBluetoothDeviceList() {
        controllerListener.onShowBluetoothDeviceList();
    }

    @Override
    public void viewProxyRouteList(String proxyId) {
        controllerListener.onLoadProxyRoutes(proxyId);
    }

    @Override
    public void requestEnableBluetooth() {
        controllerListener.onRequestEnableBluetooth();
    }

    @Override
    public void refreshFields() {
        fieldListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessedTest() {
        showToast("Test successfully completed");
    }

    @Override
    public void onShowInventorySettings() {
        controllerListener.showInventorySettings();
    }

    @Override
    public void renderSettings(List<BaseFieldViewModel> fields) {
        fieldListAdapter.setFields(fields);
    }

    @Override
    public void viewIndexPage(String paymentIndexPage) {
        controllerListener.onShowPaymentSettingsIndexPage(paymentIndexPage);
    }

    /**
     * Shows the toast before telling the host the save finished.
     */
    @Override
    public void onSavedSettings() {
        showToast("Settings has been saved");
        controllerListener.onSavedSettings();
    }

    @Override
    public void onUpdatedPrinting(boolean printingSupported) {
    }

    public static PaymentSettingsFragment newInstance() {
        return new PaymentSettingsFragment();
    }
}
