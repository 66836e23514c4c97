/*
 * Hosts the payment settings screen and turns the settings fragment's callbacks into navigation.
 * The targets are the terminal index page, the proxy routes, a Bluetooth device picker, the
 * Bluetooth enable prompt, inventory settings, and the payment screen after saving. The root
 * fragment goes onto the back stack through the overridden setFragment, and onBackPressed depends
 * on that by always keeping one entry.
 */
package com.welrador.denovo.ui.view.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerPaymentsComponent;
import com.welrador.denovo.di.components.PaymentsComponent;
import com.welrador.denovo.shop.ui.fragment.InventorySettingsFragment;
import com.welrador.denovo.ui.view.fragment.BaseFragment;
import com.welrador.denovo.ui.view.fragment.PaymentSettingsFragment;

public class PaymentSettingsActivity extends AbstractActionBarActivity implements HasComponent<PaymentsComponent>,
                                                                                          PaymentSettingsFragment.IPaymentSettingsListener {

    private static final int REQUEST_ENABLE_BT = 12;
    private static final int REQUEST_SELECT_BLUETOOTH_DEVICE = 13;

    public static final String EXTRA_TERMINAL_DEVICE = "EXTRA_TERMINAL_DEVICE";

    private PaymentsComponent component;
    private String FRAGMENT_TAG = PaymentSettingsActivity.class.getSimpleName();

    PaymentSettingsFragment paymentSettingsFragment;

    @Override
    protected void initializeInjector() {
        this.component = DaggerPaymentsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            paymentSettingsFragment = PaymentSettingsFragment.newInstance();

            setFragment(paymentSettingsFragment);
        } else {
            paymentSettingsFragment = (PaymentSettingsFragment) getFragmentByTag(FRAGMENT_TAG);
        }
    }

    @Override
    protected int resActivityTitle() {
        return R.string.payments_settings_actionBarTitle;
    }

    @Override
    public void onShowPaymentSettingsIndexPage(String terminalId) {
        navigator.navigateToPaymentIndexPage(this, terminalId);
    }

    @Override
    public void onShowBluetoothDeviceList() {
        // Started for a result under REQUEST_SELECT_BLUETOOTH_DEVICE; onActivityResult in this
        // class only forwards to the superclass.
        startActivityForResult(BluetoothListActivity.getCallingIntent(this),
                REQUEST_SELECT_BLUETOOTH_DEVICE);
    }

    @Override
    public void onRequestEnableBluetooth() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // Standard system prompt asking the user to turn Bluetooth on; the answer comes back
        // through onActivityResult under REQUEST_ENABLE_BT.
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    @Override
    public void onSavedSettings() {
        navigator.navigateToPayment(this, false);
    }

    @Override
    protected void saveInstanceState(Bundle saveInstanceState) {

    }

    @Override
    public void onLoadProxyRoutes(String terminalId) {
        navigator.navigateToProxyRoutes(this, terminalId);
    }

    @Override
    public void showInventorySettings() {
        pushFragment(InventorySettingsFragment.newInstance());
    }

    @Override
    public PaymentsComponent getComponent() {
        return this.component;
    }

    @Override
    public void onBackPressed() {
        // The threshold is 1, not 0, because setFragment puts the root settings fragment itself on
        // the back stack, and popping it would leave an empty container. With two entries
        // (settings plus inventory) one press returns to settings; with one entry the inherited
        // back handling runs.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setFragment(BaseFragment fragment) {

        FragmentManager fm = this.getSupportFragmentManager();

        // popBackStack is asynchronous, so the entry count does not change inside the loop. One
        // pop is queued for each entry present at the start, which clears the stack before the new
        // root is added.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            fm.popBackStack();
        }

        // Adding through the back stack makes the root count as an entry, which onBackPressed
        // relies on.
        addFragmentToBackStack(fragment);

    }

    @Override
    protected void pushFragment(BaseFragment fragment) {
        pushFragment(fragment, null);
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PaymentSettingsActivity.class);
    }
}
