/*
 * Lists transaction batches and turns the fragment's callbacks into navigator calls. Printing a
 * batch opens its receipt, tapping a batch opens its transactions by batch id, and the filter
 * button opens the transaction filters screen. The fragment is created and tagged on first start
 * and looked up by tag after recreation. Nothing else is saved, and when the activity is the root
 * of the stack it marks its side menu entry on each resume.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerTransactionsComponent;
import com.welrador.denovo.di.components.TransactionsComponent;
import com.welrador.denovo.ui.model.TransactionBatchViewModel;
import com.welrador.denovo.ui.view.fragment.BatchListFragment;

public class TransactionBatchListActivity extends AbstractActionBarActivity
        implements HasComponent<TransactionsComponent>, BatchListFragment.IBatchListListener {

    private static final String FRAGMENT_TAG = TransactionBatchListActivity.class.getSimpleName();

    private static final int REQUEST_CODE_TRANSACTION_FILTERS = 1;

    private TransactionsComponent component;

    /**
     * Assigned on both branches of initializeActivity, so it points at the fragment the user sees,
     * whether new or restored.
     */
    private BatchListFragment batchListFragment;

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
            batchListFragment = BatchListFragment.newInstance();

            setFragmentWithTag(batchListFragment, FRAGMENT_TAG);
        } else {
            // Looks up the fragment the framework restored under the same tag instead of adding a
            // second one.
            batchListFragment = (BatchListFragment) getFragmentByTag(FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
    }


    @Override
    public TransactionsComponent getComponent() {
        return component;
    }

    @Override
    public void onPrintBatchReceipt(int batchId) {
        // The batch id reported by the fragment goes straight to the receipt navigation.
        navigator.navigateToBatchReceipt(this, batchId);
    }

    @Override
    public void onBatchClicked(TransactionBatchViewModel viewModel) {
        // Only the view model's id is forwarded, and it selects which batch's transactions are
        // listed.
        navigator.navigateToTransactionList(this, viewModel.id());
    }

    @Override
    public void onBatchesFilterClicked() {
        navigator.navigateToTransactionFilters(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, TransactionBatchListActivity.class);
    }

    @Override
    protected int resActivityTitle() {
        return R.string.transactions_batch_list_actionBarTitle;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the highlight returns after coming back from a batch or its
        // transactions; it applies only when isRootedStack is set.
        if (isRootedStack) {
            // highlight the batch list entry in the side menu
            sideMenu.setSelection(4);
        }
    }
}
