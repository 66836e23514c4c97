/*
 * Hosts the transaction list for one batch id. The id is read from the launching intent on first
 * creation and restored from saved state after recreation. A TransactionsComponent is built from
 * the application component and this activity's module, and HasComponent exposes it. The list
 * fragment reports user actions through its listener: a clicked transaction opens its details
 * screen by id, and batch or transaction receipt requests are passed to the navigator.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerTransactionsComponent;
import com.welrador.denovo.di.components.TransactionsComponent;
import com.welrador.denovo.ui.model.TransactionViewModel;
import com.welrador.denovo.ui.view.fragment.TransactionListFragment;

public class TransactionListActivity extends AbstractActionBarActivity implements
        HasComponent<TransactionsComponent>, TransactionListFragment.ITransactionListListener {

    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////
    private static final String INTENT_EXTRA_PARAM_BATCH = "com.welrador.denovo.INTENT_PARAM_BATCH_ID";
    private static final String INSTANCE_STATE_PARAM_BATCH = "com.welrador.denovo.STATE_PARAM_BATCH_ID";

    private TransactionsComponent component;
    private int batchId;

    @Override
    protected int resActivityTitle() {
        return R.string.transactions_list_actionBarTitle;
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
        // On first creation the batch id comes from the intent, defaulting to -1 when the extra is
        // absent, and the fragment is added. After recreation only the id is restored, and no
        // second fragment is added.
        if (savedInstanceState == null) {
            batchId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_BATCH, -1);
            setFragment(TransactionListFragment.newInstance(batchId));
        }else{
            batchId = savedInstanceState.getInt(INSTANCE_STATE_PARAM_BATCH);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        outState.putInt(INSTANCE_STATE_PARAM_BATCH, batchId);
    }

    @Override
    public TransactionsComponent getComponent() {
        return this.component;
    }

    @Override
    public void onTransactionClicked(TransactionViewModel transactionViewModel) {
        // Only the view model's id travels with the navigation, not the view model itself.
        navigator.navigateToTransactionDetails(this, transactionViewModel.id());
    }


    @Override
    public void onPrintBatchReceipt(int batchId) {
        // Takes the batch id from the callback argument rather than the batchId field.
        navigator.navigateToBatchReceipt(this, batchId);
    }

    @Override
    public void onPrintTransactionReceipt(int transactionId) {
        // Receipt for a single transaction of the list, identified by the id the fragment passes.
        navigator.navigateToTransactionReceipt(this, transactionId);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public (static) methods
    ///////////////////////////////////////////////////////////////////////////
    public static Intent getCallingIntent(Context context, int batchId) {
        // Example: getCallingIntent(ctx, 7) returns an intent with extra 7, which becomes batchId
        // and the fragment's argument.
        Intent callingIntent = new Intent(context, TransactionListActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_BATCH, batchId);
        return callingIntent;
    }
}
