package com.welrador.denovo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.welrador.denovo.ui.view.activity.LauncherActivity;
import com.welrador.denovo.ui.view.activity.SettingsActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertTrue;

/**
 * Test support: starts the backend stand-in once per test class loader, points the app at it
 * through the "denovo:server_url" setting, and waits for the app's background work (use cases run
 * on JobExecutor and deliver on the main looper).
 */
public abstract class AppTestSupport {

    protected static BackendServer backend;

    @Before
    public void pointAppAtBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
        }
        // Library statics outlive a test but its looper's messages don't: a snackbar an earlier
        // test left up would never time out and would hold back every later one.
        java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        // The same holds for the file provider's roots, which name the last test's storage folder.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("denovo:server_url", "http://127.0.0.1:" + backend.port() + "/")
                .commit();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Waits for the next Activity the app starts and returns its intent. */
    protected static Intent nextStartedActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the Activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A start(Intent intent) {
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** True if a shown view of the Activity (or of the dialog shown over it) holds the text. */
    protected static boolean shows(Activity activity, String text) {
        return find(activity, text) != null;
    }

    /**
     * Opens the app from its launcher with no saved login, fills the login form and taps
     * "Sign in"; returns the login screen (for its messages).
     */
    protected static Activity submitLogin(String user, String password) {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Activity login = start(nextStartedActivity());
        ((EditText) login.findViewById(R.id.tvLogin)).setText(user);
        ((EditText) login.findViewById(R.id.tvPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** Signs in through the real login form and returns the screen the app opens next. */
    protected static <A extends Activity> A loginAs(String user, String password) {
        submitLogin(user, password);
        return start(nextStartedActivity());
    }

    /** Signs in a merchant user and opens Settings from the summary's action button. */
    protected static SettingsActivity openSettings(String user, String password) {
        Activity summary = loginAs(user, password);
        await(() -> summary.findViewById(R.id.fabButton).isShown());
        summary.findViewById(R.id.fabButton).performClick();
        return start(nextStartedActivity());
    }

    /** The first view of the tree (depth first, shown or not) that passes the test. */
    protected static View first(View v, Predicate<View> test) {
        if (test.test(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = first(((ViewGroup) v).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    /** True if the view or one of its children (shown or not) is a text view holding the text. */
    protected static boolean holds(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Taps the shown view holding the text, or its nearest clickable parent (a list row, a button). */
    protected static void click(Activity activity, String text) {
        View[] target = new View[1];
        await(() -> (target[0] = clickable(root(activity), text)) != null
                || (target[0] = clickable(activity.getWindow().getDecorView(), text)) != null);
        target[0].performClick();
        await(() -> true);
    }

    /** Types the value into the shown text field whose hint (or field label) is the given label. */
    protected static void type(Activity activity, String label, String value) {
        await(() -> field(root(activity), label) != null);
        field(root(activity), label).setText(value);
    }

    private static View root(Activity activity) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static View find(Activity activity, String text) {
        View found = find(root(activity), text);
        return found != null ? found : find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            View v = view;
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v.isClickable() ? v : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText field(View view, String label) {
        if (view instanceof TextInputLayout && label.equals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return ((TextInputLayout) view).getEditText();
        }
        if (view instanceof EditText && label.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = field(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
