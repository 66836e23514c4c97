/*
 * Shows the transaction filter screen as a single root fragment. There is no navigation icon, and
 * the navigation button does nothing, so the fragment's close callback is the way out: it calls
 * onBackPressed. A TransactionsComponent is built from the application component and this
 * activity's module, and HasComponent exposes it. The calling intent carries no extras, and
 * nothing is written to saved state.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerTransactionsComponent;
import com.welrador.denovo.di.components.TransactionsComponent;
import com.welrador.denovo.ui.view.fragment.TransactionFilterFragment;

public class TransactionFilterActivity extends AbstractActionBarActivity implements
        HasComponent<TransactionsComponent>, TransactionFilterFragment.ITransactionFilterListener {

    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////
    private static final String INTENT_EXTRA_PARAM_FILTERS = "com.welrador.denovo.INTENT_PARAM_FILTERS";
    private static final String INSTANCE_STATE_PARAM_FILTERS = "com.welrador.denovo.STATE_PARAM_FILTERS";


    private TransactionsComponent component;

    @Override
    protected int resActivityTitle() {
        return R.string.transactions_filter_actionBarTitle;
    }

    @Override
    protected int resNavigationIcon() {
        // Returns -1 in place of a drawable resource id. The other transaction activities keep the
        // inherited icon.
        return -1;
    }

    @Override
    protected void handleNavigationBtn() {
        //empty - navigation button does nothing here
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
        // The fragment is added only on first creation, because after recreation the framework
        // restores it. It is the root (no back stack entry), so closing it leaves the activity.
        if (savedInstanceState == null) {
            setFragmentWithTag(TransactionFilterFragment.newInstance(), null);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {

    }

    @Override
    public TransactionsComponent getComponent() {
        return this.component;
    }

    @Override
    public void onClosedFilter() {
        // Goes through onBackPressed rather than finishing directly, so the normal back handling
        // runs. With the filter fragment as root, that closes the activity.
        onBackPressed();
    }


    ///////////////////////////////////////////////////////////////////////////
    // Public (static) methods
    ///////////////////////////////////////////////////////////////////////////
    public static Intent getCallingIntent(Context context) {
        // No extras are attached, and the fragment is created without arguments.
        return new Intent(context, TransactionFilterActivity.class);
    }
}
