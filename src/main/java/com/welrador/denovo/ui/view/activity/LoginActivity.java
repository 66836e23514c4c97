package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.AuthorizationComponent;
import com.welrador.denovo.di.components.DaggerAuthorizationComponent;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.ui.view.fragment.LoginFragment;

/**
 * Sign-in screen (phone). Hosts LoginFragment and routes its outcomes: the main screen after a
 * login, the terms when they must be accepted first, the password change when it has expired,
 * and the password recovery.
 */
public class LoginActivity extends AbstractActionBarActivity
        implements HasComponent<AuthorizationComponent>, LoginFragment.LoginFragmentListener {

    private static final String FRAGMENT_TAG = LoginActivity.class.getSimpleName();

    private AuthorizationComponent component;

    /**
     * Nobody is signed in yet, so there is no side menu.
     */
    @Override
    protected boolean enabledAttachSideMenu() {
        return false;
    }

    /**
     * The login screen is the root of its task: no navigation button.
     */
    @Override
    protected int resNavigationIcon() {
        return -1;
    }

    @Override
    protected int resActivityTitle() {
        return R.string.auth_login_actionBarTitle;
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
            setFragmentWithTag(LoginFragment.newInstance(), FRAGMENT_TAG);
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
    public void loginSuccess(User user) {
        navigator.navigateToMainMenu(this, user);
    }

    @Override
    public void viewExpiredPassword(String login) {
        navigator.navigateToChangePassword(this, login);
    }

    @Override
    public void viewAcceptRequired(String login, String password) {
        navigator.navigateToLoginTerms(this, login, password);
    }

    @Override
    public void viewForgotPassword() {
        navigator.navigateToForgotPassword(this);
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }
}
