package com.welrador.denovo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welrador.denovo.ui.view.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The README's start command: runs the app from its launcher under Robolectric against the backend
 * stand-in and prints the visible views of the screen it ends on. With -Ddenovo.login and
 * -Ddenovo.password it also signs in through the login form. Not part of the test run (its name
 * does not end in Test); run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestSupport {

    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        screen = follow(screen);
        String login = System.getProperty("denovo.login");
        if (login != null) {
            EditText user = screen.findViewById(R.id.tvLogin);
            EditText password = screen.findViewById(R.id.tvPassword);
            user.setText(login);
            password.setText(System.getProperty("denovo.password", ""));
            screen.findViewById(R.id.btnLogin).performClick();
            screen = follow(screen);
        }
        StringBuilder dump = new StringBuilder("Screen: " + screen.getClass().getSimpleName() + "\n");
        dump(screen.getWindow().getDecorView(), "", dump);
        System.out.println(dump);
    }

    /** Follows the Activities the app starts until it settles on one. */
    private static Activity follow(Activity current) {
        for (int i = 0; i < 10; i++) {
            Intent next = null;
            long end = System.currentTimeMillis() + 3_000;
            while (next == null && System.currentTimeMillis() < end) {
                await(() -> true);
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) {
                return current;
            }
            current = start(next);
        }
        return current;
    }

    private static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID || view.getId() == 0 ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
