/*
 * Shows the terms screen for a pending sign-in. The login and password come in through the calling
 * intent and are passed to a LoginTermsFragment on first creation. When the fragment reports
 * acceptance with a User, the activity opens the main menu for that user. There is no side menu,
 * and the navigation button shows a back arrow that acts like the system back button. An
 * AuthorizationComponent built in initializeInjector is offered to the fragment through
 * getComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.AuthorizationComponent;
import com.welrador.denovo.di.components.DaggerAuthorizationComponent;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.ui.view.fragment.LoginTermsFragment;

/**
 * Terms of use that the server requires before the first login. Accepting signs in with the
 * credentials the login screen passed and opens the main screen; back returns to the login.
 */
public class LoginTermsActivity extends AbstractActionBarActivity
        implements HasComponent<AuthorizationComponent>, LoginTermsFragment.LoginTermsFragmentListener {

    private static final String FRAGMENT_TAG = LoginTermsActivity.class.getSimpleName();

    /**
     * Extra keys shared by getCallingIntent and initializeActivity.
     */
    private static final String INTENT_USERNAME = "com.example.INTENT_USERNAME";
    private static final String INTENT_PASSWORD = "com.example.INTENT_PASSWORD";

    private AuthorizationComponent component;

    @Override
    protected boolean enabledAttachSideMenu() {
        return false;
    }

    @Override
    protected int resNavigationIcon() {
        return R.drawable.ic_arrow_back_white_48dp;
    }

    @Override
    protected void handleNavigationBtn() {
        // Delegates to onBackPressed, so the arrow and the system back key leave the screen the
        // same way.
        onBackPressed();
    }

    @Override
    protected int resActivityTitle() {
        return R.string.auth_terms_actionBarTitle;
    }

    @Override
    protected void initializeInjector() {
        this.component = DaggerAuthorizationComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // getStringExtra yields null for a missing extra, and that null is handed to the
            // fragment unchanged; after recreation the fragment is restored instead and the intent
            // is not read.
            setFragmentWithTag(LoginTermsFragment.newInstance(
                    getIntent().getStringExtra(INTENT_USERNAME),
                    getIntent().getStringExtra(INTENT_PASSWORD)), FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
    }

    @Override
    public AuthorizationComponent getComponent() {
        return component;
    }

    @Override
    public void loginTermsAccepted(User user) {
        navigator.navigateToMainMenu(this, user);
    }

    public static Intent getCallingIntent(Context context, String userName, String password) {
        Intent intent = new Intent(context, LoginTermsActivity.class);
        intent.putExtra(INTENT_USERNAME, userName);
        intent.putExtra(INTENT_PASSWORD, password);
        return intent;
    }
}
