/*
 * Hosts the POS inventory screens. It builds a ShopComponent, injects itself and connects the
 * presenter as its view. It then acts as navigator for the presenter and the hosted fragments: it
 * sets or pushes fragments and opens keypad dialogs over the current screen for PLU entry,
 * quantity, cash and return. Permission checks and requests for location and storage, the
 * Bluetooth enable request and export intents start here. Hardware key-ups are forwarded to the
 * presenter.
 */
package com.welrador.denovo.pos;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerShopComponent;
import com.welrador.denovo.di.components.ShopComponent;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.models.BluetoothTerminal;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemByBarcodeUseCase;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.ui.ICartListNavigator;
import com.welrador.denovo.shop.ui.IShopHistoryNavigator;
import com.welrador.denovo.shop.ui.fragment.InventorySettingsFragment;
import com.welrador.denovo.shop.ui.fragment.ShopCartListFragment;
import com.welrador.denovo.shop.ui.fragment.ShopHistorySaleListFragment;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.model.ProxyRouteViewModel;
import com.welrador.denovo.ui.payment.fragment.PaymentTransactionDetailsFragment;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.activity.AbstractActionBarActivity;
import com.welrador.denovo.ui.view.activity.BaseActivity;
import com.welrador.denovo.ui.view.activity.IActionBarListener;
import com.welrador.denovo.ui.view.activity.IHasBackListener;
import com.welrador.denovo.ui.view.fragment.BluetoothListFragment;
import com.welrador.denovo.ui.view.fragment.CurrentPaymentsFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinListFragment;
import com.welrador.denovo.ui.view.fragment.PaymentSettingsFragment;
import com.welrador.denovo.ui.view.fragment.ProxyAuthorizedRouteListFragment;

import javax.inject.Inject;

public class POSInventoryActivity
        extends BaseActivity
        implements HasComponent<ShopComponent>,
        IPOSInventoryNavigator,
        IShopHistoryNavigator,
        ICartListNavigator,
        IPOSInventoryView,
        PaymentSettingsFragment.IPaymentSettingsListener,
        IActionBarListener, IHasBackListener,
        CurrentPaymentsFragment.ICurrentPaymentsListener,
        PaymentReceiptFragment.IPaymentReceiptListener,
        PaymentReceiptSpinFragment.IPaymentReceiptSpinListener,
        PaymentReceiptSpinListFragment.IPaymentReceiptSpinListListener,
        ProxyAuthorizedRouteListFragment.IProxyAuthorizedRouteListListener,
        BluetoothListFragment.IBluetoothListListener {

    private static final int REQUEST_STORAGE_PERMISSIONS = 101;
    public static final int REQUEST_COARSE_LOCATION_PERMISSIONS = 100;
    public static final int REQUEST_ENABLE_BT = 101;

    /**
     * Built in onCreate and exposed through getComponent.
     */
    private ShopComponent component;

    @Inject
    POSInventoryPresenter presenter;

    @BindView(R.id.llProgress)
    LinearLayout llProgress;

    private final int REQUEST_EXPORT = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up llProgress in it.
        setContentView(R.layout.activity_pos_inventory);
        ButterKnife.bind(this);

        // The component combines the application component with this activity's module; injection
        // must happen before presenter is used on the next lines.
        this.component = DaggerShopComponent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build();
        component.injectPOSInventory(this);

        presenter.setView(this);

        // Initialization runs only on a fresh start; after recreation the fragment manager
        // restores the fragments and presenter.initialize is not called again.
        if(savedInstanceState == null){
            presenter.initialize();
        }
    }

    @Override
    public void showEnterPLUNumberKeyboard(GetInventoryItemByBarcodeUseCase getInventoryItemByBarcodeUseCase, IPriceFormat priceFormat, IPreferenceService preferenceService, POSEnterPLUDialogFragment.IDialogListener listener) {
        // The lookup use case and the listener come from the caller, while the inventory id is
        // read from the presenter at the moment the dialog opens.
        POSEnterPLUDialogFragment.newInstance(getInventoryItemByBarcodeUseCase, presenter.getInventoryId(), listener).show(getSupportFragmentManager(), "EnterPLUNumberKeyboard");
    }

    @Override public void showAlphaNumericKeyboard(IKeyboardView.IListener listener) {

    }

    @Override
    public void showManualQuantity(int quantity, POSKeyboardDialogFragment.IDialogListener listener) {
        // The quantity is passed as its decimal text, so 3 opens the numeric keypad prefilled with
        // "3" and titled Quantity.
        POSKeyboardDialogFragment.newInstance(POSKeyboardDialogFragment.Type.Numeric, String.valueOf(quantity), "Quantity", listener).show(getSupportFragmentManager(), "EnterManualQuantityKeyboard");
    }

    @Override
    public void showPaymentCash(float price, POSCashKeyboardDialogFragment.IDialogListener listener) {
        POSCashKeyboardDialogFragment.newInstance(price, listener).show(getSupportFragmentManager(), "PaymentCash");
    }

    @Override
    public void showPaymentReturn(POSPaymentReturnKeyboardDialogFragment.IDialogListener listener) {
        POSPaymentReturnKeyboardDialogFragment.newInstance(listener).show(getSupportFragmentManager(), "PaymentReturn");
    }

    @Override
    public void onClickedProxyRoute(ProxyRouteViewModel viewModel) {
        // Choosing a proxy route only closes the list fragment; this method does not use the
        // selection itself.
        popFragment();
    }

    @Override
    public void onClickedBluetoothDevice(BluetoothTerminal terminal) {
        popFragment();
    }

    @Override
    public boolean hasBluetoothPermissions() {
        // Bluetooth readiness is judged only by the coarse location permission.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestBluetoothPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_COARSE_LOCATION_PERMISSIONS);
    }

    @Override
    public void showLoading() {
        llProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llProgress.setVisibility(View.GONE);
    }

    @Override
    public void showInventorySettings() {
        pushFragment(InventorySettingsFragment.newInstance());
    }

    @Override
    public void showForceSettings() {
        // Unlike showSettings, which pushes the fragment, this sets it under the tag Settings.
        setFragmentWithTag(PaymentSettingsFragment.newInstance(), "Settings");
    }

    @Override
    public void showSettings() {
        pushFragment(PaymentSettingsFragment.newInstance());
    }

    @Override
    public void showCurrentPayments() {
        pushFragment(CurrentPaymentsFragment.newInstance());
    }

    @Override
    public void showMain() {
        // The main fragment is tagged Main and built for the presenter's current inventory id,
        // which showShopCartForInventory updates first.
        setFragmentWithTag(POSInventoryMainFragment.newInstance(presenter.getInventoryId()), "Main");
    }

    @Override
    public void showHistorySales() {
        pushFragment(ShopHistorySaleListFragment.newInstance());
    }

    @Override
    public void showHistorySale(long saleId) {
        // A past sale opens in the same main fragment type, created with the sale id as well and
        // set without a tag.
        setFragment(POSInventoryMainFragment.newInstance(presenter.getInventoryId(), saleId));
    }

    @Override
    public void onBackPressed() {
        // Back is passed on only while the fragment back stack has entries, so pressing back at
        // the root screen does not leave the activity.
        if(getSupportFragmentManager().getBackStackEntryCount() > 0){
            super.onBackPressed();
        }
    }

    @Override
    public void showReceipt(DejavooTransactionResponse response) {
        // Main is set before the receipt is opened through the navigator field that the base class
        // receives at injection.
        showMain();
        navigator.navigateToPaymentReceipt(this, response);
    }

    @Override
    public void showPaymentReceipt(String transactionId) {
        pushFragment(PaymentTransactionDetailsFragment.newInstance(transactionId));
    }

    @Override
    public void onShowBluetoothDeviceList() {
        pushFragment(BluetoothListFragment.newInstance());
    }

    @Override
    public void onRequestEnableBluetooth() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    @Override
    public void onSavedSettings() {
        // Saved settings trigger the same initialization that a fresh start runs in onCreate.
        presenter.initialize();
    }

    @Override
    public void onLoadProxyRoutes(String routeId) {
        pushFragment(ProxyAuthorizedRouteListFragment.newInstance(routeId));
    }

    @Override
    public void showLocalPaymentReceipt(PaymentDejavoo paymentDejavoo) {
        pushFragment(PaymentTransactionDetailsFragment.newInstance(paymentDejavoo.getGuid()));
    }

    @Override
    public void showReceipts(PaymentDejavoo paymentDejavoo) {
        DejavooTransactionResponse response = paymentDejavoo.getTransactionReponse();
        // A merchant or a customer receipt selects the spin list; with neither, the plain receipt
        // fragment is shown.
        if(response.hasReceipt(DejavooTransactionResponse.ReceiptType.Merchant)|| response.hasReceipt(DejavooTransactionResponse.ReceiptType.Customer)){
            pushFragment(PaymentReceiptSpinListFragment.newInstance(paymentDejavoo));
        } else {
            pushFragment(PaymentReceiptFragment.newInstance(paymentDejavoo));
        }
    }

    @Override
    public void showPendingCarts() {
        pushFragment(ShopCartListFragment.newInstance(ShopCart.Status.Pending));
    }

    @Override
    public void showShopCartForInventory(Long inventoryId) {
        // The id is stored before showMain because showMain reads it back from the presenter to
        // build the fragment.
        presenter.setInventoryId(inventoryId);
        showMain();
    }

    @Override
    public void showPaymentSetting() {
        showSettings();
    }

    @Override
    public void onSendEmailWithIntent(Intent intent) {
        // The email intent is started for a result under REQUEST_EXPORT rather than with a plain
        // startActivity.
        startActivityForResult(intent, REQUEST_EXPORT);
    }

    @Override
    public void onClosedReceipt() {
        // Closing a receipt acts like back, so it pops only when the back stack is not empty.
        onBackPressed();
    }

    @Override
    public boolean hasStoragePermissions() {
        // Both read and write storage permissions must be granted; if either is missing, the
        // method returns false.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestStoragePermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSIONS);
    }

    @Override
    public ShopComponent getComponent() {
        return component;
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, POSInventoryActivity.class);
    }

    @Override public void configureActionBar(ActionBarModel actionBarModel) {

    }

    @Override public void setOnBackClickListener(AbstractActionBarActivity.IOnBackClickListener onBackClickListener) {
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The presenter sees every key-up first; the return value still comes from the default
        // handling.
        presenter.onEnteredKeyUp(keyCode, event);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onShowPaymentSettingsIndexPage(String action) {

    }
}
