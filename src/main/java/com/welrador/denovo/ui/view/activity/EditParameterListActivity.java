/*
 * Shows the parameter editor for one terminal id and application name, both carried as intent
 * extras built by getCallingIntent. On first creation initializeActivity reads the extras and adds
 * an EditParameterFragment. On recreation it reads both values back from the bundle that
 * saveInstanceState filled, and the framework restores the earlier fragment. On both paths the bar
 * title becomes the application name. The activity builds a TerminalsComponent that getComponent
 * hands out, and it leaves once the fragment reports the list saved.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerTerminalsComponent;
import com.welrador.denovo.di.components.TerminalsComponent;
import com.welrador.denovo.ui.view.fragment.EditParameterFragment;

public class EditParameterListActivity extends AbstractActionBarActivity
        implements HasComponent<TerminalsComponent>,
        EditParameterFragment.IEditParameterListListener {


    private static final String INTENT_PARAM_TERMINAL_ID = "app.example.INTENT_TERMINAL_ID";
    private static final String INTENT_PARAM_APPLICATION_NAME = "app.example.INTENT_APPLICATION_NAME";

    private final static String INSTANCE_PARAM_TERMINAL_ID = "app.example.INSTANCE_TERMINAL_ID";
    private final static String INSTANCE_PARAM_APPLICATION_NAME = "app.example.INSTANCE_APPLICATION_NAME";

    private final static String FRAGMENT_TAG = ApplicationListActivity.class.getSimpleName();

    /**
     * Set only on first creation; after recreation it stays null.
     */
    EditParameterFragment editParameterFragment;
    private TerminalsComponent component;
    private String tpn;
    private String applicationName;

    @Override
    public void onSavedParameteList() {
        // Once the fragment reports the save, the screen closes the same way the back button
        // closes it.
        onBackPressed();
    }

    @Override
    protected int resActivityTitle() {
        // The visible title is set from applicationName in initializeActivity instead.
        return -1;
    }

    @Override
    protected void initializeInjector() {
        component = DaggerTerminalsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra gives null, which then flows into the fragment and the title.
            tpn = getIntent().getStringExtra(INTENT_PARAM_TERMINAL_ID);
            applicationName = getIntent().getStringExtra(INTENT_PARAM_APPLICATION_NAME);
            editParameterFragment = EditParameterFragment.newInstance(this.tpn, this.applicationName);
            setFragmentWithTag(editParameterFragment, FRAGMENT_TAG);
        } else {
            tpn = savedInstanceState.getString(INSTANCE_PARAM_TERMINAL_ID);
            applicationName = savedInstanceState.getString(INSTANCE_PARAM_APPLICATION_NAME);
        }

        setTitle(this.applicationName);
    }

    @Override
    protected void saveInstanceState(Bundle out) {
        out.putString(INSTANCE_PARAM_TERMINAL_ID, tpn);
        out.putString(INSTANCE_PARAM_APPLICATION_NAME, applicationName);
    }

    @Override
    public TerminalsComponent getComponent() {
        return component;
    }

    public static Intent getCallingIntent(Context context, String tpn, String applicationName) {
        Intent intent = new Intent(context, EditParameterListActivity.class);
        intent.putExtra(INTENT_PARAM_TERMINAL_ID, tpn);
        intent.putExtra(INTENT_PARAM_APPLICATION_NAME, applicationName);
        return intent;
    }
}
