/*
 * Hosts the account screen fragment and turns each of its menu callbacks into a call on the
 * injected navigator. It builds an AccountComponent from the application component and an activity
 * module, and exposes it through getComponent. The fragment is added once, on first creation, and
 * the action bar title comes from a string resource.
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
import com.welrador.denovo.ui.view.fragment.AccountFragment;

public class AccountActivity extends AbstractActionBarActivity
        implements HasComponent<AccountComponent>, AccountFragment.IAccountListener {

    private final static String FRAGMENT_TAG = "AccountActivity";
    private AccountComponent component;

    @Override
    public void onAccountSettingsClicked() {
        // Every callback passes this activity as the starting context for navigation.
        navigator.navigateToSettings(this);
    }

    @Override
    public void onAccountMerchantListClicked() {
        navigator.navigateToMerchantList(this, false);
    }

    @Override
    public void onAccountLocationListClicked() {
        navigator.navigateToLocationList(this, false);
    }

    @Override
    public void onAccountTerminalListClicked() {
        navigator.navigateToTerminalList(this, false);
    }

    @Override
    public void onAccountBatchListClicked() {
        navigator.navigateToBatchList(this, false);
    }

    @Override
    public void onAccountReportsClicked() {
        // Reports are always opened with a fixed Manager role.
        navigator.navigateToReports(this, User.Role.Manager);
    }

    @Override
    protected void initializeInjector() {
        this.component = DaggerAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the existing fragment under FRAGMENT_TAG, so
        // adding another here would create a duplicate.
        if(savedInstanceState == null) {
            setFragmentWithTag(
                    AccountFragment.newInstance(),
                    FRAGMENT_TAG
            );
        }
    }

    /**
     * The activity holds no state of its own to save.
     */
    @Override
    protected void saveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public AccountComponent getComponent() {
        // Returns null until initializeInjector has run.
        return component;
    }

    /**
     * The account screen needs no extras.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AccountActivity.class);
    }

    @Override
    protected int resActivityTitle() {
        return R.string.account_my_actionBarTitle;
    }
}
