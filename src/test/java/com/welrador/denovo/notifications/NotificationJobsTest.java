/*
 * Robolectric tests that feed push messages straight into GcmPushReceiver and check the system
 * notifications and the notification list. push builds a RemoteMessage with userId, type, key,
 * message and pushId data, and passes it to onMessageReceived on a freshly set-up service. shown
 * reads every posted notification from the shadow NotificationManager. The list is opened from a
 * notification's content intent or from its own calling intent. row searches the view tree for the
 * deepest RecyclerView child showing a text; the read flag and remove button are looked up inside
 * that row.
 */
package com.welrador.denovo.notifications;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.RemoteMessage;
import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.gcm.GcmPushReceiver;
import com.welrador.denovo.ui.view.activity.NotificationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push and the notification list; pushes are handed to the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class NotificationJobsTest extends AppTestSupport {

    /** A token the service got before login is registered with the server after login. */
    @Test
    public void registersPushTokenAfterLogin() {
        Context app = RuntimeEnvironment.getApplication();
        // The receiver's state lives in the shared preferences named after the package, under the
        // "denovo:" keys read here.
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        Robolectric.setupService(GcmPushReceiver.class).onNewToken("device-token-1");
        // Before login the token is only stored, and the sent flag stays false until the server
        // has it.
        assertEquals("device-token-1", prefs.getString("denovo:reg_token", null));
        assertFalse(prefs.getBoolean("denovo:sent_token", false));
        loginAs("merchant", "demo1234");
        // Login must register the stored token, which the receiver records by setting the sent
        // flag to true.
        await(() -> prefs.getBoolean("denovo:sent_token", false));
    }

    /** A push becomes a system notification; one for another user is dropped; more unread are summed up. */
    @Test
    public void showsPushAsSystemNotification() {
        loginAs("merchant", "demo1234");
        // User id "2" is the merchant user; the push for user "1" below is expected to be dropped.
        push("2", "TpnCreated", "Z11000000001", "Terminal Z11000000001 was created");
        await(() -> shown().size() == 1);
        assertEquals("DeNovo", shown().get(0).extras.getString(Notification.EXTRA_TITLE));
        push("1", "TpnCreated", "Z11000000003", "Terminal Z11000000003 was created");
        push("2", "TerminalDailyBatchReport", "18", "Batch 18 closed");
        // Count trace: the first push gives one notification, the push for user 1 adds none, and
        // the batch push brings the total to two, one of which is the summary.
        await(() -> shown().size() == 2);
        // The summary starts with the unread total and carries one line per type, here one
        // TpnCreated and one batch report.
        assertTrue(shown().stream().anyMatch(n -> text(n).startsWith("You have 2 unread notifications\n")
                && text(n).contains("TPN Created - 1") && text(n).contains("Batch Report - 1")));
    }

    /** Tapping the system notification opens the app on the notification list. */
    @Test
    public void tappingNotificationOpensList() {
        loginAs("merchant", "demo1234");
        push("2", "TpnCreated", "Z11000000001", "Terminal Z11000000001 was created");
        await(() -> shown().size() == 1);
        // The shadow gives the Intent stored in the PendingIntent; that screen in turn starts the
        // notification list, which is the next started activity.
        start(shadowOf(shown().get(0).contentIntent).getSavedIntent());
        NotificationListActivity list = start(nextStartedActivity());
        await(() -> shows(list, "Terminal Z11000000001 was created"));
        assertEquals(View.GONE, row(list, "Terminal Z11000000001 was created").findViewById(R.id.imgReadFlag).getVisibility());
    }

    /** An earlier notification still opens the app after a later one has come. */
    @Test
    public void tappingEarlierNotificationOpensList() throws Exception {
        loginAs("merchant", "demo1234");
        push("2", "TpnCreated", "Z11000000001", "Terminal Z11000000001 was created");
        await(() -> shown().size() == 1);
        // The first notification is kept so its PendingIntent can be fired after a second push has
        // been posted.
        Notification earlier = shown().get(0);
        push("2", "TpnUpdated", "Z11000000002", "Terminal Z11000000002 was updated");
        await(() -> shown().size() == 2);
        // send() fires the PendingIntent itself; the first started activity is the one it
        // launches, and the second is the list that screen opens.
        earlier.contentIntent.send();
        start(nextStartedActivity());
        NotificationListActivity list = start(nextStartedActivity());
        await(() -> shows(list, "Terminal Z11000000001 was created"));
    }

    /** A tapped notification is marked read and opens its target (terminal details, filtered batches). */
    @Test
    public void listOpensNotificationTarget() {
        loginAs("merchant", "demo1234");
        push("2", "TpnCreated", "Z11000000001", "Terminal Z11000000001 was created");
        push("2", "TerminalDailyBatchReport", "18", "Batch 18 closed");
        NotificationListActivity list = openList();
        await(() -> shows(list, "Batch 18 closed"));
        View row = row(list, "Terminal Z11000000001 was created");
        // A visible imgReadFlag marks an unread notification, and the tap below must hide it.
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgReadFlag).getVisibility());
        click(list, "Terminal Z11000000001 was created");
        Activity terminal = start(nextStartedActivity());
        // The TpnCreated push's key is the TPN, so the screen it opens shows that terminal.
        await(() -> shows(terminal, "Z11000000001"));
        click(list, "Batch 18 closed");
        Activity batches = start(nextStartedActivity());
        // The batch push's key "18" opens the batch list filtered to batch 18, which shows both
        // the filter and the matching batch.
        await(() -> shows(batches, "Batch number: 18") && shows(batches, "Batch #18"));
        // A freshly opened list shows the read state as stored, not as the earlier screen drew it.
        NotificationListActivity again = openList();
        await(() -> shows(again, "Batch 18 closed"));
        assertEquals(View.GONE, row(again, "Terminal Z11000000001 was created").findViewById(R.id.imgReadFlag).getVisibility());
    }

    /** A confirmed removal drops the notification from the list. */
    @Test
    public void removesNotification() {
        loginAs("merchant", "demo1234");
        push("2", "TpnUpdated", "Z11000000002", "Terminal Z11000000002 was updated");
        NotificationListActivity list = openList();
        await(() -> shows(list, "Terminal Z11000000002 was updated"));
        row(list, "Terminal Z11000000002 was updated").findViewById(R.id.imgRemoveNotification).performClick();
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Only the positive button of the confirmation dialog removes the notification.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !shows(list, "Terminal Z11000000002 was updated"));
    }

    /** The side menu's Notifications item carries the unread count. */
    @Test
    public void sideMenuShowsUnreadBadge() {
        Activity home = loginAs("merchant", "demo1234");
        push("2", "TpnCreated", "Z11000000001", "Terminal Z11000000001 was created");
        push("2", "TpnUpdated", "Z11000000002", "Terminal Z11000000002 was updated");
        // The side menu entry is itself a RecyclerView child, so row finds it; its unread count 2
        // matches the two pushes above.
        await(() -> holds(row(home, "Notifications"), "2"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgUnreadNotification).getVisibility());
    }

    private static void push(String userId, String type, String key, String message) {
        // Each call sets up a new receiver, so no state is carried between pushes through the
        // service object.
        GcmPushReceiver receiver = Robolectric.setupService(GcmPushReceiver.class);
        receiver.onMessageReceived(new RemoteMessage.Builder("denovo@gcm.googleapis.com")
                .addData("userId", userId).addData("type", type).addData("key", key)
                .addData("message", message).addData("pushId", "push-" + message.hashCode()).build());
    }

    private static List<Notification> shown() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow lists every notification that is currently posted, including the unread
        // summary.
        return shadowOf(nm).getAllNotifications();
    }

    private static String text(Notification n) {
        // String.valueOf turns a missing text into "null", so the startsWith and contains checks
        // never throw.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static NotificationListActivity openList() {
        // An empty extras map opens the list with no notification preselected.
        return start(NotificationListActivity.getCallingIntent(RuntimeEnvironment.getApplication(), new HashMap<>()));
    }

    /** The innermost list row (child of a RecyclerView) that shows the text. */
    private static View row(Activity activity, String text) {
        View found = row(activity.getWindow().getDecorView(), text);
        // A missing row fails with the searched text instead of a NullPointerException in the
        // caller.
        if (found == null) throw new AssertionError("no row shows " + text);
        return found;
    }

    private static View row(View v, String text) {
        // Only ViewGroups can hold rows, so a leaf view ends this branch of the search.
        if (!(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            // Children are searched before the current group is tested, so the deepest match wins;
            // a RecyclerView inside a list item yields its own child, not the outer item.
            View inner = row(g.getChildAt(i), text);
            if (inner != null) return inner;
            // A child is returned only when its parent is a RecyclerView, so text in a plain
            // layout does not count as a row.
            if (g instanceof androidx.recyclerview.widget.RecyclerView && holds(g.getChildAt(i), text)) return g.getChildAt(i);
        }
        // Null means no RecyclerView child under this view shows the text.
        return null;
    }
}
