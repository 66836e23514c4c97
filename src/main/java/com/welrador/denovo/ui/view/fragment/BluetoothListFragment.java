/*
 * Lists Bluetooth terminals for the user to choose from and connects to the chosen one through a
 * presenter. Through the IBluetoothListView methods, the presenter can check and request
 * permissions and Bluetooth enabling via the host's IBluetoothListListener, have the discovery
 * receiver registered, and render bound devices. The receiver adds named discovered devices
 * directly to the adapter and reports the end of discovery to the presenter. enabledBluetooth and
 * a granted onGrantedBluetoothPermission rerun presenter.initialize; a refused permission shows a
 * retry view instead. A progress dialog covers the connection attempt.
 */
package com.welrador.denovo.ui.view.fragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.BluetoothListFrComponent;
import com.welrador.denovo.di.components.fragments.DaggerBluetoothListFrComponent;
import com.welrador.denovo.domain.models.BluetoothTerminal;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.presenter.BluetoothListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.DeviceListAdapter;
import com.welrador.denovo.ui.view.presenter.IBluetoothListView;
import com.welrador.denovo.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class BluetoothListFragment extends BaseLoadableListFABFragment<BluetoothListPresenter> implements IBluetoothListView {

    @Inject
    DeviceListAdapter deviceListAdapter;

    @Inject
    IProgressDialog progressDialog;

    /**
     * Assigned only when the attaching context implements the listener. The permission, enabling
     * and device methods dereference it, so the host must implement it.
     */
    IBluetoothListListener controllerListener;

    /**
     * Retaining the instance keeps the injected adapter, dialog and presenter across activity
     * recreation.
     */
    public BluetoothListFragment() {
        // Required empty public constructor
        setRetainInstance(true);
    }

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof IBluetoothListListener) {
            this.controllerListener = (IBluetoothListListener) context;
        }
    }

    public static BluetoothListFragment newInstance() {
        return new BluetoothListFragment();
    }

    @Override
    public void doRequestBluetoothDevice() {
        this.controllerListener.onRequestEnableBluetooth();
    }

    @Override
    public boolean hasBluetoothGrants() {
        // From API 23 up, permissions are granted at runtime, so only there is the host asked;
        // older releases grant them at install time.
        if (Build.VERSION.SDK_INT > 22) {
            return controllerListener.hasBluetoothPermissions();
        } else {
            return true;
        }
    }

    @Override
    public void requestBluetoothGrants() {
        controllerListener.requestBluetoothPermissions();
    }

    @Override
    public void onBluetoothDiscovery() {

    }

    /**
     * One receiver is registered with two filters: ACTION_FOUND adds named devices, and
     * ACTION_DISCOVERY_FINISHED notifies the presenter. It is registered on the application
     * context, so it outlives activity recreation and onDestroy unregisters it there.
     */
    @Override
    public void registerBluetoothBroadcastReceivers() {
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        getActivity().getApplicationContext().registerReceiver(mReceiver, filter);
        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        getActivity().getApplicationContext().registerReceiver(mReceiver, filter);
    }

    /*
     * Initialize
     */
    @Override
    protected boolean initializeInjector() {
        BluetoothListFrComponent.HasBluetoothListFrDepends dependencies = getComponent(BluetoothListFrComponent.HasBluetoothListFrDepends.class);

        if (dependencies != null) {
            DaggerBluetoothListFrComponent.builder()
                    .hasBluetoothListFrDepends(dependencies)
                    .build()
                    .inject(this);

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        this.presenter.setView(this);

        // The presenter starts only on a first creation; when restoring, it just gets its view
        // back.
        if (savedInstanceState == null) {
            this.presenter.initialize();
        }
    }

    @Override
    protected void setupUI() {
        this.deviceListAdapter.setOnItemClickListener(new DeviceListAdapter.OnItemClickListener() {
            @Override
            public void onDeviceClicked(BluetoothTerminal device) {
                // connect runs before clickedDevice, so the connection has been started before the
                // presenter handles the selection.
                presenter.connect(device);
                presenter.clickedDevice(device);
            }
        });
        this.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        this.rvList.setAdapter(this.deviceListAdapter);

        // Hides the base fragment's action button, which this screen does not use.
        this.hideActionButton();
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel model = new ActionBarModel();
        model.setTitle(getString(R.string.payments_bluetooth_list_actionBarTitle));

        configureActionBar(model);

    }

    public void enabledBluetooth(boolean enabled) {
        // The flag is not read; any call reruns presenter.initialize.
        this.presenter.initialize();
    }

    public void onGrantedBluetoothPermission(boolean grant) {
        if (grant) {
            presenter.initialize();
        } else {
            showNotGrantedRetryView();
        }
    }

    /**
     * Reuses the base retry view with permission-specific text; handleClickedRetry later hides it
     * and reruns the presenter.
     */
    private void showNotGrantedRetryView() {
        this.tvRetryText.setText(getString(R.string.payments_bluetooth_list_messageNeedPermissions));
        this.btnRetry.setText(getString(R.string.payments_bluetooth_list_buttonNeedPermissions));
        this.showRetry();
    }

    @Override
    protected void handleClickedRetry() {
        // The retry view is hidden before initialize runs, so it does not stay on screen over the
        // new attempt.
        this.hideRetry();
        this.presenter.initialize();
    }

    @Override
    public void renderBoundDevice(List<BluetoothTerminal> devices) {
        // The devices are added to whatever the adapter already holds, alongside any that
        // discovery added.
        this.deviceListAdapter.addDevices(devices);
    }

    @Override
    public void onStartDeviceConnecting() {
        progressDialog.show("Connecting");
    }

    @Override
    public void onFinishDeviceConnecting() {
        progressDialog.hide();
    }

    @Override
    public void onDeviceClicked(BluetoothTerminal device) {
        // Hands the chosen device to the host activity.
        this.controllerListener.onClickedBluetoothDevice(device);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example if registration was never requested; that case is only printed.
        try {
            getActivity().getApplicationContext().unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * A field initializer, so it exists before injection, but onReceive reads deviceListAdapter
     * and presenter, which must be injected by the time a broadcast arrives.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                // Devices without a name are skipped, so an unnamed discovery never reaches the
                // list; the name and address form the terminal.
                if (!StringUtils.isEmptyOrNull(device.getName())){
                    deviceListAdapter.addDevice(new BluetoothTerminal(device.getName(), device.getAddress()));
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // The end of discovery goes only to the presenter; the adapter is not changed
                // here.
                presenter.discoveryFinished();
            }
        }
    };

    /**
     * The host must handle enabling Bluetooth, checking and requesting permissions, and receiving
     * the chosen device.
     */
    public interface IBluetoothListListener {
        void onRequestEnableBluetooth();
        void requestBluetoothPermissions();
        boolean hasBluetoothPermissions();
        void onClickedBluetoothDevice(BluetoothTerminal device);
    }

}
