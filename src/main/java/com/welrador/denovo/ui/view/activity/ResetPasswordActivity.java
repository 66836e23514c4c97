/*
 * Hosts the reset password fragment for a token taken from the launch intent, with the side menu
 * turned off and a back arrow as the navigation icon. On first creation the token is handed to the
 * fragment, and it is kept across recreation through the saved bundle. A completed reset leads to
 * the login screen and an authorization leads back. Back opens the splash screen when
 * isRootedStack is set.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.AuthorizationComponent;
import com.welrador.denovo.di.components.DaggerAuthorizationComponent;
import com.welrador.denovo.ui.view.fragment.ResetPasswordFragment;

public class ResetPasswordActivity extends AbstractActionBarActivity
        implements HasComponent<AuthorizationComponent>, ResetPasswordFragment.IResetPasswordListener {

    /**
     * The intent key and the bundle key are separate; each is read only on its own branch of
     * initializeActivity.
     */
    private static final String INTENT_TOKEN = "org.example.INTENT_TOKEN";
    private static final String INSTANCE_TOKEN = "org.example.INSTANCE_TOKEN";

    private static final String FRAGMENT_TAG = ResetPasswordActivity.class.getSimpleName();

    private AuthorizationComponent component;

    private String token;

    @Override
    protected boolean enabledAttachSideMenu() { return false; }

    @Override
    protected int resNavigationIcon() {
        return R.drawable.ic_arrow_back_white_48dp;
    }

    @Override
    protected void handleNavigationBtn() {
        // Goes through the overridden onBackPressed, so the arrow follows the same root-stack rule
        // as the system back key.
        onBackPressed();
    }

    @Override
    public void onResetPassword() {
        // After a completed reset the user is sent to the login screen.
        navigator.navigateToLogin(this);
    }

    @Override
    public void onAuthorized() {
        onBackPressed();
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
            // The token may be null if the caller set none; it is passed to the fragment
            // unchanged.
            token = getIntent().getStringExtra(INTENT_TOKEN);

            setFragmentWithTag(ResetPasswordFragment.newInstance(token), FRAGMENT_TAG);
        } else {
            token = savedInstanceState.getString(INSTANCE_TOKEN);
        }

    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        outState.putString(INSTANCE_TOKEN, token);
    }

    @Override
    public AuthorizationComponent getComponent() {
        return component;
    }

    @Override
    public void onBackPressed() {
        // isRootedStack comes from the base class; when it is set, the splash screen opens instead
        // of the default back step.
        if (!isRootedStack) {
            super.onBackPressed();
        } else {
            navigator.navigateToSplash(this);
        }
    }

    /**
     * Puts the token under the key that initializeActivity reads on a fresh start.
     */
    public static Intent getCallingIntent(Context context, String token) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra(INTENT_TOKEN, token);

        return intent;
    }

}
