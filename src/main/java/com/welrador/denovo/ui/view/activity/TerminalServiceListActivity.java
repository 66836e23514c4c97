/*
 * Shows the service list of one terminal, whose tpn arrives in the launch intent built by
 * getCallingIntent. On first creation the tpn is handed to ServiceListFragment, and the fragment
 * is added under a tag. The tpn field is written to the saved bundle and read back after
 * recreation. There is no fragment listener here, so the screen only displays the list.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerTerminalsComponent;
import com.welrador.denovo.di.components.TerminalsComponent;
import com.welrador.denovo.ui.view.fragment.ServiceListFragment;

public class TerminalServiceListActivity extends AbstractActionBarActivity
        implements HasComponent<TerminalsComponent> {
    private static final String INTENT_PARAM_TERMINAL_ID = "org.example.INTENT_TERMINAL_ID";
    private static final String INSTANCE_PARAM_TERMINAL_ID = "org.example.INSTANCE_TERMINAL_ID";

    private static final String FRAGMENT_TAG = ApplicationListActivity.class.getSimpleName();

    private TerminalsComponent component;

    /**
     * Holds the terminal id; it is null if the launch intent did not carry it.
     */
    private String tpn;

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
            // getStringExtra gives null for a missing extra, and that null goes to the fragment
            // unchanged.
            tpn = getIntent().getStringExtra(INTENT_PARAM_TERMINAL_ID);

            setFragmentWithTag(ServiceListFragment.newInstance(tpn), FRAGMENT_TAG);
        } else {
            // Only the field is restored; the fragment keeps its own arguments across recreation.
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


    /**
     * The tpn is stored under the key that initializeActivity reads on a fresh start.
     */
    public static Intent getCallingIntent(Context context, String tpn) {
        Intent intent = new Intent(context, TerminalServiceListActivity.class);
        intent.putExtra(INTENT_PARAM_TERMINAL_ID, tpn);

        return intent;
    }

    @Override
    protected int resActivityTitle() {
        return R.string.terminals_services_actionBarTitle;
    }
}
