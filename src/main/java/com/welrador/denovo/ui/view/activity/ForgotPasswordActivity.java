/*
 * Hosts a ForgotPasswordFragment under an action bar titled from a string resource, and returns to
 * the previous screen once the fragment reports the password sent. An AccountComponent built in
 * initializeInjector is exposed through getComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.AccountComponent;
import com.welrador.denovo.di.components.DaggerAccountComponent;
import com.welrador.denovo.ui.view.fragment.ForgotPasswordFragment;

public class ForgotPasswordActivity extends AbstractActionBarActivity implements HasComponent<AccountComponent>,
        ForgotPasswordFragment.IForgotPasswordListener {

    private final static String FRAGMENT_TAG = ForgotPasswordActivity.class.getSimpleName();

    private AccountComponent component;

    @Override
    protected int resActivityTitle() {
        return R.string.account_recovery_actionBarTitle;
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
        // Only on first creation; after recreation the framework restores the fragment under
        // FRAGMENT_TAG, so adding it again would duplicate it.
        if(savedInstanceState == null) {
            setFragmentWithTag(ForgotPasswordFragment.newInstance(), FRAGMENT_TAG);
        }
    }

    /**
     * No state of its own to keep.
     */
    @Override
    protected void saveInstanceState(Bundle out) {

    }

    @Override
    public void onSentPassword() {
        // Closes through the back path once the fragment reports completion.
        this.onBackPressed();
    }

    @Override
    public AccountComponent getComponent() {
        return this.component;
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ForgotPasswordActivity.class);
    }
}
