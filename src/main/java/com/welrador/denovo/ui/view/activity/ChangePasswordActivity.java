/*
 * Hosts the change-password screen: a launcher builds an intent carrying a user name, and the
 * activity hands that name to a ChangePasswordFragment. When the fragment reports a changed
 * password through its listener, the activity passes the returned user to the navigator for the
 * main menu. It also builds an AccountComponent for dependency injection and exposes it through
 * HasComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.AccountComponent;
import com.welrador.denovo.di.components.DaggerAccountComponent;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.ui.view.fragment.ChangePasswordFragment;

public class ChangePasswordActivity extends AbstractActionBarActivity
        implements HasComponent<AccountComponent>, ChangePasswordFragment.IChangePasswordListener {

    private static final String INTENT_USERNAME = "com.example.INTENT_USERNAME";
    private static final String INSTANCE_USERNAME = "com.example.INSTANCE_USERNAME";

    private static final String FRAGMENT_TAG = SettingsActivity.class.getSimpleName();

    AccountComponent component;

    private String userName;

    @Override
    protected void initializeInjector() {
        // Builds the account component from the application component and this activity's module.
        // getComponent returns null until this has run.
        component = DaggerAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // A fragment is created only on first launch. On recreation the name comes back from the
        // saved bundle, and no second fragment is made.
        if (savedInstanceState == null) {
            userName = getIntent().getStringExtra(INTENT_USERNAME);
            setFragmentWithTag(ChangePasswordFragment.newInstance(userName), FRAGMENT_TAG);
        } else {
            userName = savedInstanceState.getString(INSTANCE_USERNAME);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        // Stored under its own state key so that initializeActivity can read it back when the
        // bundle is non-null.
        outState.putString(INSTANCE_USERNAME, userName);
    }

    @Override
    public AccountComponent getComponent() {
        return component;
    }

    @Override
    protected int resActivityTitle() {
        return R.string.account_change_password_actionBarTitle;
    }


    public static Intent getCallingIntent(Context context, String userName) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.putExtra(INTENT_USERNAME, userName);
        return intent;
    }

    @Override
    public void onChangedPassword(User user) {
        navigator.navigateToMainMenu(this, user);
    }
}
