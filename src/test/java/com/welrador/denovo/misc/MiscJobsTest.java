/*
 * Robolectric tests for the web screen, the video player screen, the feedback form and enabling
 * the remote logger from Settings. Screens are started from their calling intents or built with
 * Robolectric. Shadows record what the WebView loaded, what was logged and which toast appeared
 * last, and await retries the conditions on them.
 */
package com.welrador.denovo.misc;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.FeedbackActivity;
import com.welrador.denovo.ui.view.activity.LauncherActivity;
import com.welrador.denovo.ui.view.activity.WebActivity;
import com.welrador.denovo.ui.view.activity.YoutubeVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The web and video screens, feedback and the remote logger. */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest extends AppTestSupport {

    // The web screen loads a URL, or shows HTML.
    @Test
    public void webScreenShowsUrlAndHtml() {
        Context context = RuntimeEnvironment.getApplication();
        // The page URL points at the local backend's port, so the load goes to a server the test
        // controls.
        String url = "http://127.0.0.1:" + backend.port() + "/";
        WebView web = web(start(WebActivity.getCallingIntentWithUrl(context, "Page", url)));
        // The shadow keeps the last URL passed to loadUrl, which must be the exact URL given in
        // the intent.
        await(() -> url.equals(Shadows.shadowOf(web).getLastLoadedUrl()));

        WebView html = web(start(WebActivity.getCallingIntentWithHtml(context, "Terms", "<b>Terms</b>")));
        // HTML content goes through loadDataWithBaseURL, whose recorded data field must equal the
        // HTML passed in.
        await(() -> Shadows.shadowOf(html).getLastLoadDataWithBaseURL() != null);
        assertEquals("<b>Terms</b>", Shadows.shadowOf(html).getLastLoadDataWithBaseURL().data);
    }

    // With no player service, the video screen logs the failure and stays open.
    @Test
    public void videoScreenLogsPlayerFailure() {
        // setup() runs the activity through create, start and resume before the checks.
        Activity video = Robolectric.buildActivity(YoutubeVideoActivity.class).setup().get();
        // The failure must leave at least one entry under the "YoutubePlayer" tag, and the screen
        // must not be finishing.
        await(() -> ShadowLog.getLogsForTag("YoutubePlayer").size() > 0);
        assertFalse(video.isFinishing());
    }

    // Empty feedback is refused with its message; a text is sent.
    @Test
    public void feedbackIsSent() {
        loginAs("merchant", "demo1234");
        Activity feedback = start(FeedbackActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        String empty = feedback.getString(R.string.exception_message_FeedbackEmptyException);
        click(feedback, "Send");
        // The refusal text may appear on screen or as a toast, so either counts; String.valueOf
        // turns a missing toast into "null" so equals never throws.
        await(() -> shows(feedback, empty) || empty.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The field is found by its hint text, read from resources so a changed wording does not
        // break the lookup.
        type(feedback, feedback.getString(R.string.account_feedback_messageHint), "Works well");
        click(feedback, "Send");
        String sent = feedback.getString(R.string.account_feedback_sentFeedback);
        await(() -> sent.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    // Log entries go to the remote logger only while its expiry date is in the future.
    @Test
    @Config(qualifiers = "h2000dp")
    public void remoteLoggingFollowsExpiryDate() {
        Activity settings = openSettings("merchant", "demo1234");
        assertTrue(ShadowLog.getLogsForTag("LogentriesAndroidLogger").isEmpty());

        // The menu item first asks for the support password, and ENTER then opens the logger
        // screen.
        click(settings, "Remote logger");
        type(settings, "Support password", "DJVSremotelog");
        click(settings, "ENTER");
        Activity logger = start(nextStartedActivity());
        click(logger, "Duration");
        // Duration choices are listed in an AlertDialog, and the await lets its ListView lay out
        // rows before the first one is picked.
        ListView durations = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        await(() -> durations.getChildCount() > 0);
        durations.performItemClick(durations.getChildAt(0), 0, 0);
        click(logger, "Enable");
        // Building the launcher and starting the screen it opens runs the app start again, which
        // must now write entries under the remote logger's tag.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        start(nextStartedActivity());
        assertFalse(ShadowLog.getLogsForTag("LogentriesAndroidLogger").isEmpty());
    }

    private static WebView web(Activity activity) {
        // A one-element array lets the lambda store the found view, since a lambda cannot assign a
        // local variable.
        WebView[] view = new WebView[1];
        // findViewById is retried until the WebView exists, and the view found on the successful
        // try is returned.
        await(() -> (view[0] = activity.findViewById(R.id.wvReceipt)) != null);
        return view[0];
    }
}
