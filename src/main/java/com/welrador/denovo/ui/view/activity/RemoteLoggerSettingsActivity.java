/*
 * Hosts the remote logger settings fragment on an action-bar screen and builds the
 * AccountComponent that the fragment can reach through getComponent. The fragment is added only on
 * first creation and is re-attached by the framework after recreation, so there is no state to
 * save. The title reuses the account settings string.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.AccountComponent;
import com.welrador.denovo.di.components.DaggerAccountComponent;
import com.welrador.denovo.ui.view.fragment.RemoteLoggerSettingsFragment;

public class RemoteLoggerSettingsActivity extends AbstractActionBarActivity
        implements HasComponent<AccountComponent> {

    private static final String FRAGMENT_TAG = RemoteLoggerSettingsActivity.class.getSimpleName();

    /**
     * Package-private and set only in initializeInjector, so it stays null until that has run.
     */
    AccountComponent component;


    @Override
    protected void initializeInjector() {
        this.component = DaggerAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // Skipped on recreation, because adding the fragment again would stack a second copy over
        // the restored one.
        if (savedInstanceState == null) {
            setFragmentWithTag(RemoteLoggerSettingsFragment.newInstance(), FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
    }

    @Override
    public AccountComponent getComponent() {
        return component;
    }




    public static Intent getCallingIntent(Context context) {
        return new Intent(context, RemoteLoggerSettingsActivity.class);
    }

    @Override
    protected int resActivityTitle() {
        return R.string.account_settings_actionBarTitle;
    }
}
