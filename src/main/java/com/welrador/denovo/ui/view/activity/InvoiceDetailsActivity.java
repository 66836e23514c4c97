/*
 * Shows one invoice's details, identified by an int extra set in getCallingIntent, and can push a
 * payment invoice view over them on the fragment back stack. Through its listener, the fragment
 * asks whether both external storage permissions are held and can request them. The answer comes
 * back in onRequestPermissionsResult and is forwarded to the fragment through storageGranted. Back
 * presses pop pushed fragments before the activity itself closes. A PaymentsComponent from
 * initializeInjector is handed out by getComponent.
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
import com.welrador.denovo.ui.view.fragment.InvoiceDetailsFragment;
import com.welrador.denovo.ui.view.fragment.PaymentInvoiceFragment;

public class InvoiceDetailsActivity extends AbstractActionBarActivity implements HasComponent<PaymentsComponent>, InvoiceDetailsFragment.IInvoiceDetailsListener {


    private final static String FRAGMENT_TAG = InvoiceDetailsActivity.class.getSimpleName();
    /**
     * Request code that ties the permission result back to requestStoragePermissions.
     */
    private static final int REQUEST_STORAGE_PERMISSIONS = 1;

    private static final String INTENT_EXTRA_INVOICE_ID = "app.example.INTENT_EXTRA_INVOICE_ID";

    private PaymentsComponent component;
    /**
     * Set only on first creation; after recreation it is looked up by tag when first needed.
     */
    InvoiceDetailsFragment fragment;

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
            // If the extra is absent, the default given here is passed on as the invoice id.
            this.fragment = InvoiceDetailsFragment.newInstance(
                    getIntent().getIntExtra(INTENT_EXTRA_INVOICE_ID, 120000));
            setFragmentWithTag(this.fragment, FRAGMENT_TAG);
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
        Intent intent = new Intent(context, InvoiceDetailsActivity.class);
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
            // True only if both requested permissions came back granted; a cancelled request
            // yields an empty array and so false, and [GRANTED, DENIED] also gives false.
            boolean isGranted = grantResults.length == 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED;

            // After recreation the field is null, so the restored fragment is found by its tag.
            if(fragment == null) {
                fragment = (InvoiceDetailsFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            }
            fragment.storageGranted(isGranted);
        }
    }

    @Override
    public void showPaymentInvoice(int invoiceId) {
        // Kept on the back stack so back returns to the details.
        addFragmentToBackStack(PaymentInvoiceFragment.newInstance(invoiceId));
    }

    @Override
    public void onBackPressed() {
        // Example: with the payment invoice pushed the count is 1, so back pops it and the
        // activity stays; at 0 the activity closes as usual.
        if(getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }

}
