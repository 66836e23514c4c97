/*
 * Shows a receipt for either a whole batch or a single merchant transaction, chosen by the id and
 * type that one of the two static factories puts in the launch intent. On first creation it reads
 * both extras and adds a new ReceiptFragment under a fixed tag. After recreation it restores the
 * id and type from the saved bundle and finds the existing fragment by that tag instead of adding
 * a second one. The fragment calls back through the listener methods to check and request storage
 * permissions and to start an email intent, and a successful return from that intent closes the
 * screen.
 */
package com.welrador.denovo.ui.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerTransactionsComponent;
import com.welrador.denovo.di.components.TransactionsComponent;
import com.welrador.denovo.domain.models.ReceiptType;
import com.welrador.denovo.ui.view.fragment.ReceiptFragment;

public class ReceiptActivity extends AbstractActionBarActivity
        implements HasComponent<TransactionsComponent>, ReceiptFragment.IReceiptListener {

    /**
     * Intent extra keys written by the static factories and read in initializeActivity; if they
     * did not match, the id would fall back to -1 and the type would read as null.
     */
    private final static String INTENT_EXTRA_PARAM_RECEIPT_ID = "com.welrador.denovo.INTENT_PARAM_RECEIPT_ID";
    private final static String INTENT_EXTRA_PARAM_RECEIPT_TYPE = "com.welrador.denovo.INTENT_PARAM_RECEIPT_TYPE";
    /**
     * Bundle keys used only by saveInstanceState and the restore branch of initializeActivity,
     * kept apart from the intent keys.
     */
    private final static String INSTANCE_STATE_PARAM_RECEIPT_ID = "com.welrador.denovo.STATE_PARAM_RECEIPT_ID";
    private final static String INSTANCE_STATE_PARAM_RECEIPT_TYPE = "com.welrador.denovo.STATE_PARAM_RECEIPT_TYPE";
    /**
     * Tag used both when adding the fragment and when looking it up after recreation, so the two
     * branches of initializeActivity find the same instance.
     */
    private final static String FRAGMENT_TAG = ReceiptActivity.class.getSimpleName();
    /**
     * Request code sent with the email intent; onActivityResult compares against it to know the
     * result belongs to the export.
     */
    private final int REQUEST_EXPORT = 111;
    private static final int REQUEST_STORAGE_PERMISSIONS = 1;

    /**
     * Holds -1 when the launch intent carries no id extra.
     */
    private int receiptId;
    private ReceiptType receiptType;
    private ReceiptFragment receiptFragment;
    private TransactionsComponent component;


    @Override
    public void onSendEmailWithIntent(Intent intent) {
        // Started for a result so that onActivityResult can close the receipt once the email app
        // reports RESULT_OK.
        startActivityForResult(intent, REQUEST_EXPORT);
    }

    @Override
    protected void initializeInjector() {
        this.component = DaggerTransactionsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Falls back to -1 when the extra is absent; that value is passed on to the fragment
            // unchanged.
            receiptId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_RECEIPT_ID, -1);
            receiptType = (ReceiptType) getIntent().getSerializableExtra(INTENT_EXTRA_PARAM_RECEIPT_TYPE);

            receiptFragment = ReceiptFragment.newInstance(receiptId, receiptType);
            setFragmentWithTag(receiptFragment, FRAGMENT_TAG);
        } else {
            receiptId = savedInstanceState.getInt(INSTANCE_STATE_PARAM_RECEIPT_ID);
            receiptType = (ReceiptType) savedInstanceState.getSerializable(INSTANCE_STATE_PARAM_RECEIPT_TYPE);
            // The framework re-attaches the fragment it saved, so it is looked up by tag rather
            // than created, which avoids a duplicate on top of the restored one.
            receiptFragment = (ReceiptFragment) getFragmentByTag(FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        outState.putInt(INSTANCE_STATE_PARAM_RECEIPT_ID, receiptId);
        outState.putSerializable(INSTANCE_STATE_PARAM_RECEIPT_TYPE, receiptType);
    }

    @Override
    public TransactionsComponent getComponent() {
        return component;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the export request is handled. For example REQUEST_EXPORT with RESULT_OK goes back
        // and closes the screen, while a cancelled send leaves the receipt open.
        if (requestCode == REQUEST_EXPORT) {
            if (resultCode == RESULT_OK) {
                onBackPressed();
            }
        }
    }
    @Override
    public boolean hasStoragePermissions() {
        // Both read and write access must be granted; if only one is granted the result is false.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestStoragePermissions() {
        // Asks for both permissions in one system dialog, tagged with REQUEST_STORAGE_PERMISSIONS.
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSIONS);
    }

    /**
     * Marks the id as a batch id by pairing it with ReceiptType.Batch.
     */
    public static Intent getCallingIntentForBatch(Context context, int batchId) {
        Intent intent = new Intent(context, ReceiptActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_RECEIPT_ID, batchId);
        intent.putExtra(INTENT_EXTRA_PARAM_RECEIPT_TYPE, ReceiptType.Batch);
        return intent;
    }

    /**
     * Pairs the id with ReceiptType.Transaction_Merchant, so the fragment treats it as one
     * transaction.
     */
    public static Intent getCallingIntentForTransaction(Context context, int transactionId) {
        Intent intent = new Intent(context, ReceiptActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_RECEIPT_ID, transactionId);
        intent.putExtra(INTENT_EXTRA_PARAM_RECEIPT_TYPE, ReceiptType.Transaction_Merchant);
        return intent;
    }

    @Override
    protected int resActivityTitle() {
        return R.string.transactions_receipt_actionBartitle;
    }
}
