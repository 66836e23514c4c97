/*
 * Lets the user pick a Bluetooth terminal from a list fragment and returns it to the caller as the
 * activity result. Through its listener methods, the fragment asks the activity to check or
 * request the coarse location permission and to ask the system to turn Bluetooth on. The answers
 * come back in onRequestPermissionsResult and onActivityResult and are forwarded to the fragment
 * held in bluetoothListFragment. Picking a device sets RESULT_OK with the terminal in an extra and
 * finishes.
 */
package com.welrador.denovo.ui.view.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerPaymentsComponent;
import com.welrador.denovo.di.components.PaymentsComponent;
import com.welrador.denovo.domain.models.BluetoothTerminal;
import com.welrador.denovo.ui.view.fragment.BluetoothListFragment;

public class BluetoothListActivity extends AbstractActionBarActivity
        implements HasComponent<PaymentsComponent>,
                    BluetoothListFragment.IBluetoothListListener  {

    /**
     * Matched in onActivityResult and onRequestPermissionsResult to pick out this activity's own
     * requests.
     */
    private static final int REQUEST_ENABLE_BT = 12;
    private static final int REQUEST_COARSE_LOCATION_PERMISSIONS = 1;
    private String FRAGMENT_TAG = BluetoothListActivity.class.getSimpleName();
    private PaymentsComponent component;

    @Override
    public boolean hasBluetoothPermissions() {
        // Checks only ACCESS_COARSE_LOCATION.
        return ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestBluetoothPermissions() {
        // The answer arrives asynchronously in onRequestPermissionsResult under
        // REQUEST_COARSE_LOCATION_PERMISSIONS.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_COARSE_LOCATION_PERMISSIONS);
    }

    /**
     * Must be set in initializeActivity before either result callback forwards to it.
     */
    BluetoothListFragment bluetoothListFragment;

    @Override
    protected void initializeInjector() {
        this.component = DaggerPaymentsComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if(savedInstanceState==null) {
            bluetoothListFragment = BluetoothListFragment.newInstance();
            setFragmentWithTag(bluetoothListFragment, FRAGMENT_TAG);
        } else {
            // After recreation, the restored fragment is found by the same tag used when it was
            // first set.
            bluetoothListFragment = (BluetoothListFragment) getSupportFragmentManager()
                    .findFragmentByTag(FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onRequestEnableBluetooth() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The outcome of the system dialog arrives in onActivityResult under REQUEST_ENABLE_BT.
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    @Override
    protected int resActivityTitle() {
        return R.string.payments_bluetooth_list_actionBarTitle;
    }

    @Override
    public void onClickedBluetoothDevice(BluetoothTerminal terminal) {
        Intent returnIntent = new Intent();
        // The key is a plain string literal that the caller must use to read the terminal back.
        returnIntent.putExtra("EXTRA_TERMINAL_DEVICE", terminal);
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }

    @Override
    public PaymentsComponent getComponent() {
        return component;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_ENABLE_BT) {
            // Any result other than RESULT_OK, including the user declining, counts as not
            // enabled.
            boolean isEnabled = resultCode == Activity.RESULT_OK;
            bluetoothListFragment.enabledBluetooth(isEnabled);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // An empty grantResults, which the system delivers when the request is interrupted, is
        // treated as denied.
        if (requestCode == REQUEST_COARSE_LOCATION_PERMISSIONS) {
            // Only one permission is requested, so one result is expected
            boolean isGranted = grantResults.length > 0
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED);

            bluetoothListFragment.onGrantedBluetoothPermission(isGranted);
        }
    }

    /**
     * Meant to be started for a result, since the chosen terminal is returned only through
     * setResult.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BluetoothListActivity.class);
    }
}
