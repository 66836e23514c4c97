/*
 * Shows the receipt for a payment terminal transaction passed in the launch intent. When the
 * response carries a merchant or customer receipt it uses a spin-list receipt fragment; otherwise
 * it uses a plain receipt fragment. The hosted fragments call the listener methods to check or
 * request storage permission, send an email, open a stored payment's details or receipts, or close
 * the screen. Each drill-down is pushed onto the fragment back stack, and back presses unwind that
 * stack before leaving the activity.
 */
package com.welrador.denovo.ui.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerPaymentsComponent;
import com.welrador.denovo.di.components.PaymentsComponent;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.ui.payment.fragment.PaymentTransactionDetailsFragment;
import com.welrador.denovo.ui.view.fragment.BaseFragment;
import com.welrador.denovo.ui.view.fragment.CurrentPaymentsFragment;
import com.welrador.denovo.ui.view.fragment.PaymentHistoryFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinListFragment;

import java.io.Serializable;

public class PaymentReceiptActivity extends AbstractActionBarActivity implements HasComponent<PaymentsComponent>,
                                                                                 PaymentReceiptFragment.IPaymentReceiptListener,
                                                                                 PaymentReceiptSpinFragment.IPaymentReceiptSpinListener,
                                                                                 PaymentReceiptSpinListFragment.IPaymentReceiptSpinListListener,
                                                                                 CurrentPaymentsFragment.ICurrentPaymentsListener,
                                                                                 PaymentHistoryFragment.ICurrentPaymentsListener {

    protected static final String INTENT_PAYMENT_RESPONSE = "INTENT_PAYMENT_RESPONSE";
    protected static final String INSTANCE_PAYMENT_RESPONSE = "INSTANCE_PAYMENT_RESPONSE";

    private static final int REQUEST_STORAGE_PERMISSIONS = 0x01;

    private PaymentsComponent component;
    BaseFragment paymentReceiptFragment;
    private DejavooTransactionResponse paymentResponse;

    private final int REQUEST_EXPORT = 111;
    private String FRAGMENT_TAG = PaymentReceiptActivity.class.getSimpleName();

    @Override
    public void onSendEmailWithIntent(Intent intent) {
        // Started for a result under REQUEST_EXPORT, so a RESULT_OK return runs onBackPressed in
        // onActivityResult, which pops one fragment or leaves the screen.
        startActivityForResult(intent, REQUEST_EXPORT);
    }

    @Override
    public void onClosedReceipt() {
        // Goes through the overridden onBackPressed, so a receipt opened from a list pops only its
        // own fragment, and the activity closes only when the back stack is empty.
        this.onBackPressed();
    }

    @Override
    public boolean hasStoragePermissions() {
        // True only when both read and write external storage are granted; if either one is
        // missing the result is false.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestStoragePermissions() {
        // Both permissions are requested together, and the grant arrives asynchronously, so
        // hasStoragePermissions can still return false right after this call.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSIONS);
    }

    @Override
    public void showLocalPaymentReceipt(PaymentDejavoo paymentDejavoo) {
        addFragmentToBackStack(PaymentTransactionDetailsFragment.newInstance(paymentDejavoo.getGuid()));
    }

    @Override
    public void showReceipts(PaymentDejavoo paymentDejavoo) {
        DejavooTransactionResponse response = paymentDejavoo.getTransactionReponse();

        // Same choice as initializeActivity: a response with only a customer receipt, for example,
        // still takes the spin-list branch. getTransactionReponse must return non-null, since
        // hasReceipt is called on it directly.
        if (response.hasReceipt(DejavooTransactionResponse.ReceiptType.Merchant) || response.hasReceipt(DejavooTransactionResponse.ReceiptType.Customer)) {
            addFragmentToBackStack(PaymentReceiptSpinListFragment.newInstance(paymentDejavoo));
        } else {
            addFragmentToBackStack(PaymentReceiptFragment.newInstance(paymentDejavoo));
        }
    }

    @Override
    public void showPaymentSetting() {
        navigator.navigateToPaymentSettings(this);
    }

    @Override
    protected int resActivityTitle() {
        return R.string.payments_receipt_actionBarTitle;
    }

    @Override
    protected void initializeInjector() {
        this.component = DaggerPaymentsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {

        // Only a fresh start adds a fragment; on recreation just the field is restored, because
        // the fragment manager re-attaches the fragment it already held.
        if (savedInstanceState == null) {
            // Requires the extra written by getCallingIntent; without it the field is null and the
            // hasReceipt call throws NullPointerException.
            paymentResponse = (DejavooTransactionResponse)getIntent().getSerializableExtra(INTENT_PAYMENT_RESPONSE);
            if (paymentResponse.hasReceipt(DejavooTransactionResponse.ReceiptType.Customer) ||
                    paymentResponse.hasReceipt(DejavooTransactionResponse.ReceiptType.Merchant)) {
                paymentReceiptFragment = PaymentReceiptSpinListFragment.newInstance(paymentResponse);
            } else {
                paymentReceiptFragment = PaymentReceiptFragment.newInstance(paymentResponse);
            }

            setFragmentWithTag(paymentReceiptFragment, FRAGMENT_TAG);
        } else {
            paymentResponse = (DejavooTransactionResponse)savedInstanceState.getSerializable(INSTANCE_PAYMENT_RESPONSE);
        }
    }

    @Override
    protected void saveInstanceState(Bundle saveInstanceState) {
        saveInstanceState.putSerializable(INSTANCE_PAYMENT_RESPONSE, paymentResponse);
    }

    @Override
    public PaymentsComponent getComponent() {
        return this.component;
    }

    public static Intent getCallingIntent(Context context,
                                          DejavooTransactionResponse paymentResponse) {
        Intent result = new Intent(context, PaymentReceiptActivity.class);

        // The cast throws ClassCastException if the response type does not implement Serializable.
        result.putExtra(INTENT_PAYMENT_RESPONSE, (Serializable) paymentResponse);

        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any other request code or result, such as a cancelled email, leaves the screen
        // unchanged.
        if (requestCode == REQUEST_EXPORT
                && resultCode == Activity.RESULT_OK) {
            onBackPressed();
        }

    }

    @Override
    public void onBackPressed() {
        // popBackStackImmediate pops synchronously, so each press removes exactly one pushed
        // fragment and the next press sees the new count; at zero the inherited back handling
        // runs.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }
}
