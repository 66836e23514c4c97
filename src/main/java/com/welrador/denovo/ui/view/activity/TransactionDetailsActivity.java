/*
 * Hosts the transaction details screen for one transaction id. The id is read from the launching
 * intent on first creation and kept across recreation through the saved state bundle. A
 * TransactionsComponent is built from the application component and this activity's module, and
 * HasComponent exposes it. The details fragment calls back through its listener: a receipt request
 * is passed to the navigator, and an email intent is started for a result under REQUEST_EXPORT.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerTransactionsComponent;
import com.welrador.denovo.di.components.TransactionsComponent;
import com.welrador.denovo.ui.view.fragment.TransactionDetailsFragment;

public class TransactionDetailsActivity extends AbstractActionBarActivity implements
        HasComponent<TransactionsComponent>, TransactionDetailsFragment.ITransactionDetailsListener {
    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////
    private static final String INTENT_EXTRA_PARAM_TRANSACTION_ID = "com.welrador.denovo.INTENT_PARAM_TRANSACTION_ID";
    private static final String INSTANCE_STATE_PARAM_TRANSACTION_ID = "com.welrador.denovo.STATE_PARAM_TRANSACTION_ID";

    private TransactionsComponent component;
    private int transactionId;
    /**
     * Request code passed with the email intent; TransactionReportActivity uses the same value for
     * its own email intent.
     */
    private final int REQUEST_EXPORT=111;

    @Override
    protected int resActivityTitle() {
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
        // On first creation the id comes from the intent, defaulting to -1 when the extra is
        // absent, and the fragment is added. After recreation only the id is restored from the
        // bundle, and the fragment is not added a second time.
        if (savedInstanceState == null) {
            transactionId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_TRANSACTION_ID, -1);
            setFragment(TransactionDetailsFragment.newInstance(transactionId));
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

    @Override
    public void onPrintTransactionReceipt(int transactionId) {
        // Uses the id from the fragment's callback argument rather than the transactionId field.
        navigator.navigateToTransactionReceipt(this, transactionId);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public (static) methods
    ///////////////////////////////////////////////////////////////////////////
    public static Intent getCallingIntent(Context context, int transactionId) {
        // Example: getCallingIntent(ctx, 42) returns an intent whose extra holds 42, which
        // initializeActivity then reads into transactionId.
        Intent callingIntent = new Intent(context, TransactionDetailsActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_TRANSACTION_ID, transactionId);
        return callingIntent;
    }

    @Override
    public void onSendEmailWithIntent(Intent intent) {
        startActivityForResult(intent,REQUEST_EXPORT);
    }
}
