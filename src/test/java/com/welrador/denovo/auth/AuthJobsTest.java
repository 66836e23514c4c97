/*
 * Drives the app end to end under Robolectric against the local backend that AppTestSupport
 * starts: each test opens LauncherActivity or signs in through the real login form, follows every
 * screen change with nextStartedActivity and start, and checks screens by the text they show.
 * State carries over through the app's SharedPreferences (the saved login under "authentication",
 * the user name, the auto-login flag) and through the backend's accounts. A test that changes a
 * password either uses a user no other test signs in as, or sets the password back before it ends.
 */
package com.welrador.denovo.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.Switch;
import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.DenovoApplication;
import com.welrador.denovo.R;
import com.welrador.denovo.data.entity.TokenEntity;
import com.welrador.denovo.ui.view.activity.AccountActivity;
import com.welrador.denovo.ui.view.activity.ChangePasswordActivity;
import com.welrador.denovo.ui.view.activity.LandingOrderActivity;
import com.welrador.denovo.ui.view.activity.LauncherActivity;
import com.welrador.denovo.ui.view.activity.LoginActivity;
import com.welrador.denovo.ui.view.activity.LoginTermsActivity;
import com.welrador.denovo.ui.view.activity.MerchantSummaryActivity;
import com.welrador.denovo.ui.view.activity.RemoteLoggerSettingsActivity;
import com.welrador.denovo.ui.view.activity.ResetPasswordActivity;
import com.welrador.denovo.ui.view.activity.SettingsActivity;
import com.welrador.denovo.ui.view.adapter.LandingOrderAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Start and auth/account jobs, from the launcher and the real login form. A tall phone
 * screen, so that the whole settings list and side menu are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AuthJobsTest extends AppTestSupport {

    /**
     * The password every backend user in these tests signs in with; the tests that change it
     * restore it or never sign that user in again.
     */
    private static final String PASSWORD = "demo1234";

    /**
     * The same preferences file AppTestSupport writes the server URL to; the assertions read the
     * login keys from it.
     */
    private static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Waits up to 10 s for the app to start a screen and fails the test if none comes.
     */
    private static String nextScreen() {
        return nextStartedActivity().getComponent().getClassName();
    }

    // A saved login routes the launcher to the role's home (no saved login: LauncherTest). On a
    // device off UTC the saved token keeps the server's issue time.
    @Test
    public void launcherWithSavedLoginOpensRoleHome() {
        // The old default zone is kept and put back in the finally block, so later tests in the
        // same JVM don't run in this zone.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            assertTrue(loginAs("merchant", PASSWORD) instanceof MerchantSummaryActivity);
            // The token is read as the app stored it, through the app component's preference
            // service.
            TokenEntity token = DenovoApplication.getAppComponent().preferenceService().getData("authentication", TokenEntity.class);
            // Kolkata is UTC+5:30, so an issue time read as local time would be off by 19,800,000
            // ms, far beyond the 60,000 ms allowed.
            assertTrue(Math.abs(token.issued().date().getTime() - System.currentTimeMillis()) < 60_000);
        } finally {
            TimeZone.setDefault(zone);
        }

        // The second launch finds the saved token and must skip the login form entirely.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(MerchantSummaryActivity.class.getName(), nextScreen());
    }

    // An app link with no action runs the plain start.
    @Test
    public void launcherLinkWithoutActionOpensLogin() {
        // The URI has the app's scheme but no path, so no action is chosen.
        Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("denovo://app"))).setup();
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    // Staff sign in and land on "My account" with their role and rows.
    @Test
    public void staffLoginOpensMyAccount() {
        // The screen type is inferred from the variable; if the app opened a different screen, the
        // cast would fail here.
        AccountActivity home = loginAs("tech", PASSWORD);

        // The role and the user name arrive asynchronously, so they are awaited; the static texts
        // after them are checked once.
        await(() -> shows(home, "TechnicalService") && shows(home, "tech"));
        assertTrue(shows(home, "My account"));
        assertTrue(shows(home, "Terminals"));
        // A successful staff login stores the user name under "prefs:username".
        assertEquals("tech", prefs().getString("prefs:username", null));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        // The text shown is the server's own error message, not one the form builds.
        Activity login = submitLogin("manager", "wrong");
        await(() -> shows(login, "The user name or password is incorrect."));
        // A refused login must leave no token behind.
        assertNull(prefs().getString("authentication", null));
    }

    @Test
    public void emptyPasswordShowsFormMessage() {
        // An empty password is stopped by the form, with a message different from the server's.
        Activity login = submitLogin("manager", "");
        await(() -> shows(login, "Enter your user name and password"));
    }

    @Test
    public void adminRoleIsRefused() {
        // The credentials are valid, but the app refuses the admin role after the server answers.
        Activity login = submitLogin("admin", PASSWORD);
        await(() -> shows(login, "This account type cannot sign in to the app"));
    }

    // accept_required -> terms -> accept -> signed in.
    @Test
    public void firstLoginAcceptsTerms() {
        submitLogin("newuser", PASSWORD);
        // The server answers "accept_required" for this user, so the next screen is the terms
        // screen, not a home screen.
        LoginTermsActivity terms = start(nextStartedActivity());

        // click waits until the text is shown, then taps its nearest clickable parent.
        click(terms, "I accept");
        assertEquals(MerchantSummaryActivity.class.getName(), nextScreen());
    }

    // expired_password -> change password -> signed in with the new one.
    @Test
    public void expiredPasswordIsChangedAtLogin() {
        submitLogin("expired", PASSWORD);
        // The server reports an expired password, so login goes to the change form before any home
        // screen.
        ChangePasswordActivity change = start(nextStartedActivity());

        // type matches a field by its hint or by the hint of its TextInputLayout.
        type(change, "Current password", PASSWORD);
        type(change, "New password", "Renewed2025");
        type(change, "Confirm new password", "Renewed2025");
        click(change, "Change password");
        assertEquals(MerchantSummaryActivity.class.getName(), nextScreen());
        // The toast is checked after the navigation, because it outlives the closed change screen.
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast());
    }

    // "Forgot password?" sends the link; the link opens the reset form.
    @Test
    public void forgottenPasswordIsResetFromLink() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // With no saved login, the launcher opens the login form.
        Activity login = start(nextStartedActivity());
        click(login, "Forgot password?");
        Activity forgot = start(nextStartedActivity());
        type(forgot, "User name or e-mail", "forgetful");

        // The reset mail is read from standard output, which is sent into a buffer while Send
        // runs; the finally block restores the old stream even if the wait fails.
        PrintStream out = System.out;
        ByteArrayOutputStream mail = new ByteArrayOutputStream();
        System.setOut(new PrintStream(mail, true));
        try {
            click(forgot, "Send");
            // The forgot screen closes itself once the request has been sent.
            await(forgot::isFinishing);
        } finally {
            System.setOut(out);
        }
        // \w+ takes the token up to the first character that is not a letter, digit or underscore.
        Matcher link = Pattern.compile("resetPassword\\?token=(\\w+)").matcher(mail.toString());
        assertTrue(link.find());

        // The deep link carries the token in the same query form as the mail; the reset screen
        // must show it.
        Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse("denovo://app/resetPassword?token=" + link.group(1)));
        Robolectric.buildActivity(LauncherActivity.class, deepLink).setup();
        ResetPasswordActivity reset = start(nextStartedActivity());
        assertTrue(shows(reset, link.group(1)));
        type(reset, "New password", "Remembered1");
        type(reset, "Confirm new password", "Remembered1");
        click(reset, "Submit");
        // After a reset the user lands on the login form, not signed in.
        assertEquals(LoginActivity.class.getName(), nextScreen());

        // The new password has to work in a fresh login through the form.
        assertTrue(loginAs("forgetful", "Remembered1") instanceof MerchantSummaryActivity);
    }

    // Settings -> Change password; then the same password again is refused.
    @Test
    public void passwordIsChangedFromSettings() {
        // This user is used only here, so the password stays changed.
        SettingsActivity settings = openSettings("rotator", PASSWORD);
        click(settings, "Change password");
        ChangePasswordActivity change = start(nextStartedActivity());
        type(change, "Current password", PASSWORD);
        type(change, "New password", "Rotated2025");
        type(change, "Confirm new password", "Rotated2025");
        click(change, "Change password");
        assertEquals(MerchantSummaryActivity.class.getName(), nextScreen());

        // The form is started directly with the user name extra, rather than through Settings
        // again.
        ChangePasswordActivity again = start(new Intent(change, ChangePasswordActivity.class).putExtra("com.example.INTENT_USERNAME", "rotator"));
        type(again, "Current password", "Rotated2025");
        type(again, "New password", "Rotated2025");
        type(again, "Confirm new password", "Rotated2025");
        click(again, "Change password");
        // The server refuses a new password equal to the current one, and the message stays on the
        // same form.
        await(() -> shows(again, "The new password must differ from the current one"));
    }

    // Side menu "Log out" drops the saved login and opens the login form.
    @Test
    public void logoutFromSideMenu() {
        AccountActivity home = loginAs("manager", PASSWORD);
        // The navigation button is tapped first, as a user would.
        home.findViewById(R.id.btnNavigation).performClick();
        // Robolectric draws no frames, so the drawer's slide-in never runs: open it at once
        ((DrawerLayout) home.findViewById(R.id.material_drawer_layout)).openDrawer(GravityCompat.START, false);
        click(home, "Log out");

        assertEquals(LoginActivity.class.getName(), nextScreen());
        // Logging out removes the saved token.
        assertNull(prefs().getString("authentication", null));
    }

    // With auto-login on, a revoked token is replaced silently and the screen still loads.
    @Test
    public void autoLoginRenewsRevokedToken() throws Exception {
        // Settings opens for this user with the tall screen config, so every settings row is laid
        // out.
        SettingsActivity settings = openSettings("roamer", PASSWORD);
        RecyclerView rows = settings.findViewById(R.id.rvList);
        await(() -> shows(settings, "Auto login"));
        // Every laid-out row that has a swValue switch is switched on; the preference check that
        // follows proves the auto-login row was one of them.
        for (int i = 0; i < rows.getChildCount(); i++) {
            Switch autoLogin = rows.getChildAt(i).findViewById(R.id.swValue);
            if (autoLogin != null) {
                autoLogin.setChecked(true);
            }
        }
        assertTrue(prefs().getBoolean("prefs:autologin", false));
        // The token from before the sessions are dropped is kept, to compare with the renewed one.
        String token = prefs().getString("authentication", null);

        // the password is changed and changed back elsewhere: the server drops the user's sessions
        changePasswordOnServer("roamer", PASSWORD, "Elsewhere1");
        // The second change sets the password back, so later logins with PASSWORD still work.
        changePasswordOnServer("roamer", "Elsewhere1", PASSWORD);

        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The launcher routes to the summary on the saved, now revoked, token.
        MerchantSummaryActivity summary = start(nextStartedActivity());
        // The summary data loads only once a valid token is in place.
        await(() -> shows(summary, "Sunrise Retail Group"));
        // A different saved token shows that a new one was issued.
        assertNotEquals(token, prefs().getString("authentication", null));
    }

    @Test
    public void revokedTokenWithoutAutoLoginOpensLogin() throws Exception {
        // Same user as the auto-login test, but auto-login stays off.
        assertTrue(loginAs("roamer", PASSWORD) instanceof MerchantSummaryActivity);
        // the summary's own loads (its cards' reports) end before the sessions are dropped
        ThreadPoolExecutor jobs = ReflectionHelpers.getField(DenovoApplication.getAppComponent().threadExecutor(), "threadPoolExecutor");
        // All three must hold at once: no running job, an empty queue, and a main looper with
        // nothing pending, because each job delivers its result through the main looper.
        await(() -> jobs.getActiveCount() == 0 && jobs.getQueue().isEmpty() && Shadows.shadowOf(Looper.getMainLooper()).isIdle());
        changePasswordOnServer("roamer", PASSWORD, "Elsewhere2");
        changePasswordOnServer("roamer", "Elsewhere2", PASSWORD);

        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The screen the launcher picks is started, and the revoked token must then send it on to
        // the login form.
        start(nextStartedActivity());
        assertEquals(LoginActivity.class.getName(), nextScreen());
        // The rejected token is removed from the preferences.
        assertNull(prefs().getString("authentication", null));
    }

    // A merchant user's settings show the profile and the other rows.
    @Test
    public void merchantUserSettings() {
        SettingsActivity settings = openSettings("merchant", PASSWORD);
        // The profile row is loaded asynchronously and awaited; the other rows are checked once
        // after it.
        await(() -> shows(settings, "Edit Sunrise Cafe"));
        assertTrue(shows(settings, "Chen Mark"));
        assertTrue(shows(settings, "merchant"));
        assertTrue(shows(settings, "Summary page order"));
        assertTrue(shows(settings, "1.3 (5052)"));
    }

    // A changed card order is saved and shown again.
    @Test
    public void summaryCardOrderIsSaved() {
        SettingsActivity settings = openSettings("merchant", PASSWORD);
        click(settings, "Summary page order");
        LandingOrderActivity order = start(nextStartedActivity());
        RecyclerView list = order.findViewById(R.id.rvList);
        await(() -> list.getChildCount() > 1);
        LandingOrderAdapter adapter = (LandingOrderAdapter) list.getAdapter();
        // The type of the first card is recorded before the list is changed.
        String first = adapter.getItems().get(0).getType().name();
        ((CompoundButton) list.getChildAt(0).findViewById(R.id.swValue)).setChecked(false);
        // Moving index 0 to 1 swaps the first two cards; its switch was turned off first, so the
        // disabled flag must travel with the card.
        adapter.onItemMove(0, 1);   // what a drag of the first row below the second does
        // The action button saves the order and returns to the summary.
        order.findViewById(R.id.fabButton).performClick();
        assertEquals(MerchantSummaryActivity.class.getName(), nextScreen());

        // A fresh order screen reads the saved order back.
        LandingOrderActivity again = start(new Intent(order, LandingOrderActivity.class));
        LandingOrderAdapter saved = (LandingOrderAdapter) ((RecyclerView) again.findViewById(R.id.rvList)).getAdapter();
        // The card that was first now sits at index 1 and is still disabled.
        assertEquals(first, saved.getItems().get(1).getType().name());
        assertTrue(!saved.getItems().get(1).getEnabled());
    }

    // The remote-logger screen opens only with the support password.
    @Test
    public void remoteLoggerNeedsPassword() {
        SettingsActivity settings = openSettings("merchant", PASSWORD);
        // The password dialog opens over Settings, and type and click look in the dialog first.
        click(settings, "Remote logger");
        type(settings, "Support password", "guess");
        click(settings, "ENTER");
        // A wrong password keeps the dialog open with an error.
        await(() -> shows(settings, "Incorrect password"));

        type(settings, "Support password", "DJVSremotelog");
        click(settings, "ENTER");
        // With the right password, the logger settings screen starts.
        RemoteLoggerSettingsActivity logger = start(nextStartedActivity());
        await(() -> shows(logger, "Disabled") && shows(logger, "Enable"));
    }

    /**
     * Changes a password directly on the backend, bypassing the app; the server then drops the
     * user's sessions, so tokens the app holds stop working.
     */
    private static void changePasswordOnServer(String user, String oldPassword, String newPassword) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port()
                + "/denovo/api/account/changePassword").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            // The JSON is built by plain concatenation, so the user and passwords are written into
            // it exactly as they are.
            os.write(("{\"userName\":\"" + user + "\",\"oldPassword\":\"" + oldPassword + "\",\"newPassword\":\""
                    + newPassword + "\",\"newPasswordConfirmation\":\"" + newPassword + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request; any status other than 200 fails the test.
        assertEquals(200, c.getResponseCode());
    }
}
