/*
 * Shows the customer and merchant receipts of one payment response, plus a payment history list
 * for its reference id. The response arrives as a Serializable intent extra built by
 * getCallingIntent and is read once in initializeActivity. It is kept in paymentResponse and
 * written to the saved state, so a recreated activity restores the field without adding the
 * fragments again. setPaymentResponse fills the screen, and it runs again when a child fragment
 * calls showLocalPaymentReceipt with another payment. The Next button and a closed receipt both
 * leave through onBackPressed, and the permission and email methods answer the listener interfaces
 * of the receipt and history fragments.
 */
package com.welrador.denovo.pos;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerPaymentsComponent;
import com.welrador.denovo.di.components.PaymentsComponent;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.domain.models.ReceiptSection;
import com.welrador.denovo.domain.models.ReceiptSpin;
import com.welrador.denovo.ui.view.activity.AbstractActionBarActivity;
import com.welrador.denovo.ui.view.fragment.CurrentPaymentsFragment;
import com.welrador.denovo.ui.view.fragment.PaymentHistoryFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinListFragment;
import com.welrador.denovo.utils.ReceiptsHelper;

import java.io.Serializable;

public class POSPaymentReceiptActivity extends AbstractActionBarActivity
        implements HasComponent<PaymentsComponent>,
        PaymentReceiptFragment.IPaymentReceiptListener,
        PaymentReceiptSpinFragment.IPaymentReceiptSpinListener,
        PaymentReceiptSpinListFragment.IPaymentReceiptSpinListListener,
        CurrentPaymentsFragment.ICurrentPaymentsListener,
        PaymentHistoryFragment.ICurrentPaymentsListener {

    /**
     * Key of the response in the launching intent; INSTANCE_PAYMENT_RESPONSE is its key in the
     * saved state.
     */
    protected static final String INTENT_PAYMENT_RESPONSE = "INTENT_PAYMENT_RESPONSE";
    protected static final String INSTANCE_PAYMENT_RESPONSE = "INSTANCE_PAYMENT_RESPONSE";

    private PaymentsComponent component;

    private DejavooTransactionResponse paymentResponse;

    @BindView(R.id.flReceiptCustomer)
    FrameLayout flReceiptCustomer;
    @BindView(R.id.flReceiptMerchant)
    FrameLayout flReceiptMerchant;

    @OnClick(R.id.btnNext)
    void onTappedNext() {
        onBackPressed();
    }

    public static Intent getCallingIntent(Context context, DejavooTransactionResponse txnreponse) {
        Intent calling = new Intent(context, POSPaymentReceiptActivity.class);
        // The cast makes putExtra pick its Serializable overload; a response class that is not
        // Serializable fails here with ClassCastException.
        calling.putExtra(INTENT_PAYMENT_RESPONSE, (Serializable) txnreponse);
        return calling;
    }

    @Override
    protected boolean enabledAttachSideMenu() {
        return false;
    }

    @Override
    protected boolean isRootedActivity(Bundle savedInstanceState) {
        return false;
    }

    @Override
    protected int resActivityTitle() {
        return R.string.payments_receipt_actionBarTitle;
    }

    @Override
    protected int resContentLayout() {
        return R.layout.activity_pos_receipt;
    }

    @Override
    protected void initializeInjector() {
        // getComponent() returns this component to fragments that need payments dependencies, and
        // it stays null until this method runs.
        this.component = DaggerPaymentsComponent.builder()
                .applicationComponent(this.getApplicationComponent())
                .activityModule(this.getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // Only the first creation reads the intent and sets up the receipt and history fragments;
        // on restore just the field is read back, and setPaymentResponse is not run again.
        if (savedInstanceState == null) {
            paymentResponse = (DejavooTransactionResponse) getIntent().getSerializableExtra(INTENT_PAYMENT_RESPONSE);
            setPaymentResponse(paymentResponse);
        } else {
            paymentResponse = (DejavooTransactionResponse) savedInstanceState.getSerializable(INSTANCE_PAYMENT_RESPONSE);
        }
    }

    /**
     * Expects a non-null response, since a null one throws at the first hasReceipt call. Each
     * receipt that exists, customer or merchant, makes its container visible and gets a
     * PaymentReceiptSpinFragment with HTML built from that receipt and the signature. A missing
     * receipt hides its container with GONE, so it takes no space.
     */
    private void setPaymentResponse(DejavooTransactionResponse paymentResponse) {
        if (paymentResponse.hasReceipt(DejavooTransactionResponse.ReceiptType.Customer)) {
            flReceiptCustomer.setVisibility(View.VISIBLE);
            setFragmentWithTag(R.id.flReceiptCustomer, PaymentReceiptSpinFragment.newInstance(new ReceiptSpin(ReceiptSection.Customer,
                            ReceiptsHelper.htmlFromDejavooReceipt(paymentResponse.getReceipt(DejavooTransactionResponse.ReceiptType.Customer),
                                    paymentResponse.getSign()))),
                    "ReceiptCustomer");
        } else {
            flReceiptCustomer.setVisibility(View.GONE);
        }

        if (paymentResponse.hasReceipt(DejavooTransactionResponse.ReceiptType.Merchant)) {
            flReceiptMerchant.setVisibility(View.VISIBLE);
            setFragmentWithTag(R.id.flReceiptMerchant, PaymentReceiptSpinFragment.newInstance(new ReceiptSpin(ReceiptSection.Merchant,
                            ReceiptsHelper.htmlFromDejavooReceipt(paymentResponse.getReceipt(DejavooTransactionResponse.ReceiptType.Merchant),
                                    paymentResponse.getSign()))),
                    "ReceiptMerchant");
        } else {
            flReceiptMerchant.setVisibility(View.GONE);
        }

        // The history fragment is set whether or not any receipt exists, for the response's
        // reference id.
        setFragmentWithTag(R.id.flHistory, PaymentHistoryFragment.newInstance(paymentResponse.getReferenceId(), true), "ReceiptHistory");
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        outState.putSerializable(INSTANCE_PAYMENT_RESPONSE, paymentResponse);
    }

    @Override
    public PaymentsComponent getComponent() {
        return component;
    }

    @Override
    public void showReceipts(PaymentDejavoo payment) {
    }

    /**
     * A null payment, or a payment with no transaction response, leaves the screen as it is;
     * otherwise the new response replaces the current one and the containers are filled again.
     */
    @Override
    public void showLocalPaymentReceipt(PaymentDejavoo payment) {
        if (payment != null) {
            DejavooTransactionResponse res = payment.getTransactionReponse();
            if (res != null) {
                paymentResponse = res;
                setPaymentResponse(paymentResponse);
            }
        }

    }

    @Override
    public void showPaymentSetting() {
    }

    @Override
    public void onClosedReceipt() {
        onBackPressed();
    }

    /**
     * True only when both read and write external storage are granted; if either one is missing,
     * the result is false.
     */
    @Override
    public boolean hasStoragePermissions() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestStoragePermissions() {
        // Both permissions are asked for together, with request code 1.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSIONS);
    }

    private static final int REQUEST_STORAGE_PERMISSIONS = 1;
    private final int REQUEST_EXPORT = 111;

    @Override
    public void onSendEmailWithIntent(Intent intent) {
        // Starts the mail intent expecting a result, tagged with request code 111.
        startActivityForResult(intent, REQUEST_EXPORT);
    }
}
