/*
 * Shows one invoice's receipt for an id passed as an int extra. Its fragment can check and request
 * both external storage permissions, push a payment invoice view on the back stack, and start an
 * email intent. Unlike the details screen, this activity keeps a reference to the fragment on both
 * creation paths, taking it from the fragment manager by tag after recreation, so that permission
 * results can be forwarded to it. Back presses pop pushed fragments before the activity closes.
 */
package com.welrador.denovo.ui.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerPaymentsComponent;
import com.welrador.denovo.di.components.PaymentsComponent;
import com.welrador.denovo.ui.view.fragment.InvoiceReceiptFragment;
import com.welrador.denovo.ui.view.fragment.PaymentInvoiceFragment;

public class InvoiceReceiptActivity extends AbstractActionBarActivity
        implements HasComponent<PaymentsComponent>, InvoiceReceiptFragment.IInvoiceReceiptListener {

    private final static String FRAGMENT_TAG = InvoiceReceiptActivity.class.getSimpleName();
    private static final int REQUEST_STORAGE_PERMISSIONS = 1;
    /**
     * Request code given with the email intent in onSendEmailWithIntent.
     */
    private final int REQUEST_EXPORT = 111;

    /**
     * Same key string that the details screen uses for its invoice id.
     */
    private static final String INTENT_EXTRA_INVOICE_ID = "app.example.INTENT_EXTRA_INVOICE_ID";

    private PaymentsComponent component;
    private InvoiceReceiptFragment fragment;

    @Override
    protected void initializeInjector() {
        this.component = DaggerPaymentsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            // A missing extra falls back to the default shown here.
            this.fragment = InvoiceReceiptFragment.newInstance(
                    getIntent().getIntExtra(INTENT_EXTRA_INVOICE_ID, 120000));
            setFragmentWithTag(this.fragment, FRAGMENT_TAG);
        } else {
            // Recovers the fragment the framework restored, so onRequestPermissionsResult has one
            // to call.
            this.fragment = (InvoiceReceiptFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle out) {

    }

    @Override
    public PaymentsComponent getComponent() {
        return component;
    }

    public static Intent getCallingIntent(Context context, int invoiceId) {
        Intent intent = new Intent(context, InvoiceReceiptActivity.class);
        intent.putExtra(INTENT_EXTRA_INVOICE_ID, invoiceId);

        return intent;
    }

    @Override
    public boolean hasStoragePermissions() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestStoragePermissions() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, REQUEST_STORAGE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == REQUEST_STORAGE_PERMISSIONS) {
            // Both results must be granted; an empty array from a cancelled request, or a single
            // denial, gives false.
            boolean isGranted = grantResults.length == 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED;

            fragment.storageGranted(isGranted);
        }
    }

    @Override
    public void showPaymentInvoice(int invoiceId) {
        addFragmentToBackStack(PaymentInvoiceFragment.newInstance(invoiceId));
    }

    @Override
    public void onSendEmailWithIntent(Intent intent) {
        // The fragment builds the intent; the activity starts it for a result under
        // REQUEST_EXPORT.
        startActivityForResult(intent, REQUEST_EXPORT);
    }

    @Override
    public void onBackPressed() {
        // Pops the pushed payment invoice first; with an empty back stack the activity closes.
        if(getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }
}
