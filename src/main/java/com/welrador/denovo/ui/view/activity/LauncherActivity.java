/*
 * Start-up screen that chooses where the app goes next. A LauncherFragment, given the launching
 * intent, makes the choice and calls one of the show methods, each of which opens the next screen
 * through the navigator and finishes this activity. Unlike the action-bar screens, it runs its own
 * onCreate: layout first, then the LauncherComponent, then the fragment, so getComponent already
 * has a value when the fragment is added. Back presses are ignored while it runs.
 */
package com.welrador.denovo.ui.view.activity;

import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerLauncherComponent;
import com.welrador.denovo.di.components.LauncherComponent;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.ui.view.fragment.LauncherFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Map;

public class LauncherActivity extends BaseActivity implements LauncherFragment.ILauncherFragmentListener, HasComponent<LauncherComponent> {

    private final static String FRAGMENT_TAG = LauncherActivity.class.getSimpleName();

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private LauncherComponent launcherComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        initializeInjector();
        initializeActivity(savedInstanceState);
    }

    private void initializeInjector() {
        this.launcherComponent = DaggerLauncherComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    private void initializeActivity(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            // Passes the whole launching intent on, so the fragment sees whatever extras the app
            // was opened with.
            setFragmentWithTag(LauncherFragment.newInstance(getIntent()), FRAGMENT_TAG);
        }
    }

    @Override
    public LauncherComponent getComponent() {
        return this.launcherComponent;
    }

    /**
     * Left empty so back does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void showLogin() {
        navigator.navigateToLogin(this);
        // Finishing removes the launcher from the task, so back from the login screen does not
        // return here.
        finish();
    }

    @Override
    public void showMain(User user) {
        finish();
        navigator.navigateToMainMenu(this, user);
    }

    @Override
    public void showResetLogin(String login) {
        navigator.navigateToResetPassword(this, login);
        finish();
    }

    @Override
    public void showNotificationList(Map<String, String> params) {
        navigator.navigateToNotificationList(this, params);
        finish();
    }

    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        // Any result other than SUCCESS returns false; only an error the user cannot resolve also
        // logs and finishes the activity.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (!apiAvailability.isUserResolvableError(resultCode)) {
                logger.e("This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }
}
