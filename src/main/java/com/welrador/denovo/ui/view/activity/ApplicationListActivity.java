/*
 * Lists the applications of one terminal, identified by a tpn string, and opens the parameters
 * screen for the one tapped. The tpn enters through the calling intent and is handed to the list
 * fragment on first creation. It is then written to and read back from the saved state, so it
 * survives recreation. A TerminalsComponent is built for the fragment and exposed through
 * getComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerTerminalsComponent;
import com.welrador.denovo.di.components.TerminalsComponent;
import com.welrador.denovo.ui.model.ApplicationViewModel;
import com.welrador.denovo.ui.view.fragment.ApplicationListFragment;

public class ApplicationListActivity extends AbstractActionBarActivity
        implements HasComponent<TerminalsComponent>,
                    ApplicationListFragment.IApplicationListListener {

    private static final String FRAGMENT_TAG = "ApplicationListActivity";

    private final static String INTENT_PARAM_TERMINAL_ID = "ru.maluginp.INTENT_TERMINAL_ID";
    private final static String INSTANCE_PARAM_TERMINAL_ID = "ru.maluginp.INSTANCE_TERMINAL_ID";

    private TerminalsComponent component;

    /**
     * Stays null when the intent carried no terminal extra.
     */
    private String tpn;

    @Override
    public void onApplicationClicked(String tpn, ApplicationViewModel application) {
        // Uses the activity's stored tpn, not the tpn argument, together with the tapped
        // application's name.
        navigator.navigateToParameters(this, this.tpn, application.name());
    }

    @Override
    protected void initializeInjector() {
        this.component = DaggerTerminalsComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            // Only the first creation reads the intent; the fragment is built with that id.
            tpn = getIntent().getStringExtra(INTENT_PARAM_TERMINAL_ID);
            setFragmentWithTag(
                    ApplicationListFragment.newInstance(tpn),
                    FRAGMENT_TAG
            );
        } else {
            // Recreation skips the intent and takes the id from the bundle that saveInstanceState
            // wrote.
            tpn = savedInstanceState.getString(INSTANCE_PARAM_TERMINAL_ID);
        }
    }

    @Override
    protected void saveInstanceState(Bundle savedInstanceState) {
        // The key must match the one read back in initializeActivity.
        savedInstanceState.putString(INSTANCE_PARAM_TERMINAL_ID, tpn);
    }

    @Override
    public TerminalsComponent getComponent() {
        return component;
    }

    /**
     * Puts the terminal id under the intent key that initializeActivity reads on first creation.
     */
    public static Intent getCallingIntent(Context context, String tpn) {
        Intent intent = new Intent(context, ApplicationListActivity.class);
        intent.putExtra(INTENT_PARAM_TERMINAL_ID, tpn);
        return intent;
    }

    @Override
    protected int resActivityTitle() {
        return R.string.terminals_applications_actionBarTitle;
    }
}
