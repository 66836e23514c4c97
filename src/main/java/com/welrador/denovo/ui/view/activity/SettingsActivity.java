/*
 * Hosts the account settings fragment and turns each of its listener callbacks into one navigator
 * call that opens another screen: landing order, merchant edit, merchant contacts, contact
 * details, change password, remote logger settings, or login after logout. The activity builds the
 * AccountComponent and hands it to the fragment through getComponent. The fragment is added once,
 * on first creation, and is re-attached by the framework afterwards. For that reason
 * saveInstanceState writes nothing.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.AccountComponent;
import com.welrador.denovo.di.components.DaggerAccountComponent;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.ui.view.fragment.SettingsFragment;

public class SettingsActivity extends AbstractActionBarActivity
        implements HasComponent<AccountComponent>, SettingsFragment.ISettingsListener {

    private static final String FRAGMENT_TAG = SettingsActivity.class.getSimpleName();

    /**
     * Package-private and assigned only in initializeInjector.
     */
    AccountComponent component;

    @Override
    public void onShowLandingOrder() {
        navigator.navigateToLandingOrder(this);
    }

    @Override
    public void onShowEditMerchant(int merchantID) {
        // The merchant id from the fragment is passed on unchanged; the same id feeds the contacts
        // screen in onShowManageContacts.
        navigator.navigateToEditMerchant(this, merchantID);
    }

    @Override
    public void onShowManageContacts(int merchantID) {
        navigator.navigateToMerchantContacts(this, merchantID);
    }

    @Override
    public void onShowUserDetails(int userId, int merchantId, ContactType type){
        // User id, merchant id and contact type all come from the fragment and are forwarded in
        // that order.
        navigator.navigateToEditMerchantContact(this, userId, merchantId, type);
    }

    @Override
    public void onChangePasswordClicked(String password) {
        // The password string the fragment supplies is handed straight to the change password
        // screen.
        navigator.navigateToChangePassword(this, password);
    }

    @Override
    public void onShowRemoteLoggerSettings() {
        navigator.navigateToRemoteLoggerSettings(this);
    }

    @Override
    public void onLogout() {
        // A logout from the fragment leads to the login screen.
        navigator.navigateToLogin(this);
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
        // Runs only on a fresh start, so a restored fragment is not duplicated.
        if (savedInstanceState == null) {
            setFragmentWithTag(SettingsFragment.newInstance(), FRAGMENT_TAG);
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
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected int resActivityTitle() {
        return R.string.account_settings_actionBarTitle;
    }
}
