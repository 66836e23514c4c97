/*
 * Checks the cold start: building LauncherActivity with no saved login must start LoginActivity,
 * and the login form must show its login, password and button views.
 */
package com.welrador.denovo.ui;

import android.content.Intent;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.LauncherActivity;
import com.welrador.denovo.ui.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The start: with no saved login the launcher ends on the login form. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends AppTestSupport {

    @Test
    public void noSavedLoginOpensLoginForm() {
        // setup() runs create, start and resume, during which the launcher starts its next
        // activity.
        Robolectric.buildActivity(LauncherActivity.class).setup();

        // The queued intent is checked by class name before the login screen is brought up from
        // it.
        Intent next = nextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = start(next);
        assertNotNull(login.findViewById(R.id.tvLogin));
        assertNotNull(login.findViewById(R.id.tvPassword));
        assertNotNull(login.findViewById(R.id.btnLogin));
    }
}
