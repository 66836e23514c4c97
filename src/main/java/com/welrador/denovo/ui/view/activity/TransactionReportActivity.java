/*
 * Hosts the transaction report fragment for one transaction id. The id is read from the intent on
 * first creation and kept in saved state afterwards. The activity serves both the receipt and the
 * details listener. It checks and requests the read and write external storage permissions
 * together, and it starts email intents for a result under REQUEST_EXPORT. It takes no action on
 * activity results or on receipt print requests. A TransactionsComponent is built from the
 * application component and this activity's module, and HasComponent exposes it.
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
import com.welrador.denovo.ui.view.fragment.ReceiptFragment;
import com.welrador.denovo.ui.view.fragment.TransactionDetailsFragment;
import com.welrador.denovo.ui.view.fragment.TransactionReportFragment;

public class TransactionReportActivity extends AbstractActionBarActivity implements
        HasComponent<TransactionsComponent>, ReceiptFragment.IReceiptListener,TransactionDetailsFragment.ITransactionDetailsListener {
    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////
    private static final String INTENT_EXTRA_PARAM_TRANSACTION_ID =
            "com.welrador.denovo.INTENT_PARAM_TRANSACTION_ID";
    private static final String INSTANCE_STATE_PARAM_TRANSACTION_ID =
            "com.welrador.denovo.STATE_PARAM_TRANSACTION_ID";

    /**
     * Request code passed to requestPermissions, identifying this request when the permission
     * result is delivered.
     */
    private static final int REQUEST_STORAGE_PERMISSIONS = 1;

    private TransactionsComponent component;
    private int transactionId;
    /**
     * Request code passed with the email intent; it has the same value as in
     * TransactionDetailsActivity.
     */
    private final int REQUEST_EXPORT=111;

    @Override
    protected int resActivityTitle() {
        // Reuses the title resource of the details screen.
        return R.string.transactions_details_actionBarTitle;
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
        // On first creation the id comes from the intent, defaulting to -1, and the report
        // fragment is added. After recreation only the id is restored from the bundle.
        if (savedInstanceState == null) {
            transactionId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_TRANSACTION_ID, -1);
            setFragment(TransactionReportFragment.newInstance(transactionId));
        }else {
            transactionId = savedInstanceState.getInt(INSTANCE_STATE_PARAM_TRANSACTION_ID);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        outState.putInt(INSTANCE_STATE_PARAM_TRANSACTION_ID, transactionId);
    }

    @Override
    public TransactionsComponent getComponent() {
        return this.component;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public (static) methods
    ///////////////////////////////////////////////////////////////////////////
    public static Intent getCallingIntent(Context context, int transactionId) {
        Intent callingIntent = new Intent(context, TransactionReportActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_TRANSACTION_ID, transactionId);
        return callingIntent;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onSendEmailWithIntent(Intent intent) {
        startActivityForResult(intent,REQUEST_EXPORT);
    }

    @Override
    public boolean hasStoragePermissions() {
        // Both permissions must be granted. The && short-circuits, so the write permission is
        // checked only when read is granted. Example: read granted and write denied gives false.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestStoragePermissions() {
        // Both permissions are asked for in one call, so their outcome comes back together under
        // request code 1.
        ActivityCompat.requestPermissions(this,
                new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE },
                REQUEST_STORAGE_PERMISSIONS);
    }

    @Override
    public void onPrintTransactionReceipt(int transactionId) {

    }
}
