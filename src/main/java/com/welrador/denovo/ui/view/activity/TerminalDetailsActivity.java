/*
 * Shows the details of one terminal, identified by the tpn string in the launch intent, and routes
 * the fragment's buttons to other screens through the navigator. The call-me request, supply
 * order, application and service actions forward the tpn that the fragment reports. The loyalty,
 * message and batch lists open with a false flag and no tpn. The tpn field is saved and restored
 * across recreation, while the fragment is created only on first start.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerTerminalsComponent;
import com.welrador.denovo.di.components.TerminalsComponent;
import com.welrador.denovo.ui.view.fragment.TerminalDetailsFragment;

public class TerminalDetailsActivity extends AbstractActionBarActivity
        implements HasComponent<TerminalsComponent>, TerminalDetailsFragment.ITerminalDetailsListener {
    private static final String INTENT_PARAM_TERMINAL_ID = "org.example.INTENT_TERMINAL_ID";
    private static final String INSTANCE_PARAM_TERMINAL_ID = "org.example.INSTANCE_TERMINAL_ID";

    private static final String FRAGMENT_TAG = ApplicationListActivity.class.getSimpleName();

    private TerminalsComponent component;

    /**
     * Terminal id read from the intent on a fresh start and from the bundle after recreation; it
     * is null if neither held it.
     */
    private String tpn;

    @Override
    public void onCallMeRequestClicked(String tpn) {
        navigator.navigateToMessageRequest(this, tpn);
    }

    @Override
    public void onSupplyOrdersClicked(String tpn) {
        navigator.navigateToOrderSupply(this, tpn);
    }


    @Override
    public void onApplicationListClicked(String tpn) {
        navigator.navigateToApplications(this, tpn);
    }

    @Override
    public void onLoyaltyListClicked() {
        // Passes false to the loyalty list as is; what the flag selects is decided by the
        // navigator.
        navigator.navigateToLoyaltyList(this, false);
    }

    @Override
    public void onCallMeClicked() {
        // The plain call-me button opens the message list, while onCallMeRequestClicked opens a
        // request for one terminal.
        navigator.navigateToMessageList(this, false);
    }

    @Override
    public void onLastTransactionListClicked() {
        // Opens the batch list with the same false flag used for the loyalty and message lists.
        navigator.navigateToBatchList(this, false);
    }

    @Override
    public void onServiceListClicked(String tpn) {
        navigator.navigateToTerminalServices(this, tpn);
    }

    @Override
    protected void initializeInjector() {
        this.component = DaggerTerminalsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra leaves tpn null, and that null is handed to the fragment.
            tpn = getIntent().getStringExtra(INTENT_PARAM_TERMINAL_ID);

            setFragmentWithTag(TerminalDetailsFragment.newInstance(tpn), FRAGMENT_TAG);
        } else {
            // Only the field is restored; the fragment brings back its own arguments through the
            // framework.
            tpn = savedInstanceState.getString(INSTANCE_PARAM_TERMINAL_ID);
        }

    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        outState.putString(INSTANCE_PARAM_TERMINAL_ID, tpn);
    }

    @Override
    public TerminalsComponent getComponent() {
        return component;
    }


    public static Intent getCallingIntent(Context context, String tpn) {
            // Writes the tpn under the key that initializeActivity reads.
            Intent intent = new Intent(context, TerminalDetailsActivity.class);
            intent.putExtra(INTENT_PARAM_TERMINAL_ID, tpn);

            return intent;
    }

    @Override
    protected int resActivityTitle() {
        return R.string.terminals_details_actionBarTitle;
    }
}
