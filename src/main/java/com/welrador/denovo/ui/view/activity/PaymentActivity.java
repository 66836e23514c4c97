/*
 * Entry screen for payments that either shows PaymentFragment or hands off to the shop screen,
 * depending on payment and shop configuration. It builds a PaymentsComponent that injects its
 * payment and shop services. It then listens to several payment fragments, turning their callbacks
 * into navigator calls or into fragments pushed on the back stack. Back presses pop that stack
 * until one entry is left and then fall through to the inherited handling. A successful email
 * export also triggers a back step.
 */
package com.welrador.denovo.ui.view.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerPaymentsComponent;
import com.welrador.denovo.di.components.PaymentsComponent;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.ui.payment.fragment.PaymentTransactionDetailsFragment;
import com.welrador.denovo.ui.view.fragment.CurrentPaymentsFragment;
import com.welrador.denovo.ui.view.fragment.PaymentFragment;
import com.welrador.denovo.ui.view.fragment.PaymentHistoryFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinListFragment;

import javax.inject.Inject;

public class PaymentActivity extends AbstractActionBarActivity implements HasComponent<PaymentsComponent>,
        PaymentFragment.IPaymentListener, PaymentReceiptSpinFragment.IPaymentReceiptSpinListener,
        CurrentPaymentsFragment.ICurrentPaymentsListener,
        PaymentHistoryFragment.ICurrentPaymentsListener {
    /**
     * Request code for the system Bluetooth-enable dialog started by onRequestEnableBluetooth.
     */
    private static final int REQUEST_ENABLE_BT = 12;

    private PaymentsComponent component;
    private String FRAGMENT_TAG = PaymentActivity.class.getSimpleName();

    /**
     * Request code for the email intent from onSendEmailWithIntent; a RESULT_OK with this code
     * makes onActivityResult step back.
     */
    private final int REQUEST_EXPORT = 111;

    @Inject
    IPaymentService paymentService;

    @Inject
    IShopService shopService;

    @Override
    protected int resActivityTitle() {
        return R.string.payments_details_actionBarTitle;
    }

    @Override
    protected int resNavigationIcon() {
        return R.drawable.ic_arrow_back_white_48dp;
    }

    @Override
    public boolean hasStoragePermissions() {
        return false;
    }

    @Override
    public void requestStoragePermissions() {

    }

    @Override
    public void onRequestEnableBluetooth() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    @Override
    public void showPaymentSetting() {
        this.navigator.navigateToPaymentSettings(this);
    }

    @Override
    public void onBatchListClicked() {
        this.navigator.navigateToBatchList(this, false);
    }

    @Override
    protected void initializeInjector() {
        // inject(this) sets paymentService and shopService, which initializeActivity dereferences,
        // so this injection must happen before that method runs.
        this.component = DaggerPaymentsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        this.component.inject(this);
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // Only a first creation picks a screen. If payments are configured and the shop is
        // enabled, the shop opens and this activity finishes. If the shop is disabled, or payments
        // are not configured at all, PaymentFragment is shown.
        if (savedInstanceState == null) {
            if (paymentService.isConfigured()) {
                if (!shopService.isEnabled()) {
                    this.setFragmentWithTag(PaymentFragment.newInstance(), FRAGMENT_TAG);
                } else {
                    navigator.navigateToShop(this);
                    finish();
                }
            } else {
                this.setFragmentWithTag(PaymentFragment.newInstance(), FRAGMENT_TAG);
            }

        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {

    }


    @Override
    public PaymentsComponent getComponent() {
        return this.component;
    }

    /**
     * showReceipt and showReceiptContent both open the same receipt screen with the response
     * unchanged.
     */
    @Override
    public void showReceipt(DejavooTransactionResponse data) {
        navigator.navigateToPaymentReceipt(this, data);
    }

    @Override
    public void showReceiptContent(DejavooTransactionResponse data) {
        navigator.navigateToPaymentReceipt(this, data);
    }

    /**
     * showInventories and showCurrentInventory both lead to the shop.
     */
    @Override
    public void showInventories() {
        navigator.navigateToShop(this);
    }

    @Override
    public void showCarts() {
        navigator.navigateToCarts(this);
    }

    @Override
    public void showNewInventorySettings() {
        navigator.navigateToNewInventory(this);
    }

    @Override
    public void showCurrentInventory() {
        navigator.navigateToShop(this);
    }

    @Override
    public void showInventorySettings() {
        navigator.navigateToInventorySettings(this);
    }

    @Override
    public void onSendEmailWithIntent(Intent intent) {
        startActivityForResult(intent, REQUEST_EXPORT);
    }

    /**
     * Pushed onto the back stack, so onBackPressed can pop back to the previous fragment.
     */
    @Override
    public void showCurrentPayments() {
        addFragmentToBackStack(CurrentPaymentsFragment.newInstance());
    }

    @Override
    public void showLocalPaymentReceipt(PaymentDejavoo data) {
        addFragmentToBackStack(PaymentTransactionDetailsFragment.newInstance(data.getGuid()));
    }

    /**
     * data must carry a transaction response. If that response has a merchant or a customer
     * receipt, the spin list of receipts is pushed; otherwise the plain receipt fragment is.
     */
    @Override
    public void showReceipts(PaymentDejavoo data) {
        DejavooTransactionResponse transactionReponse = data.getTransactionReponse();


        if (transactionReponse.hasReceipt(DejavooTransactionResponse.ReceiptType.Merchant)
                || transactionReponse.hasReceipt(DejavooTransactionResponse.ReceiptType.Customer)) {
            addFragmentToBackStack(PaymentReceiptSpinListFragment.newInstance(data));
        } else {
            addFragmentToBackStack(PaymentReceiptFragment.newInstance(data));
        }
    }


    /**
     * Keeps the first back stack entry: with 3 entries a press pops to 2, and with 1 entry it
     * falls through to the inherited onBackPressed.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_ENABLE_BT) {

        }
        // A successful export returns through the same back logic, as if the user had pressed
        // back.
        if (requestCode == REQUEST_EXPORT && resultCode == RESULT_OK) {
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The toolbar navigation icon uses the same back-stack logic as the back key.
     */
    @Override
    protected void handleNavigationBtn() {
        onBackPressed();
    }

    /**
     * Carries no extras; what the screen shows is decided only by the service checks in
     * initializeActivity.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PaymentActivity.class);
    }
}
