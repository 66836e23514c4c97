/*
 * Robolectric tests that drive the call-me message list and message detail screens through their
 * views after logging in. openList and openDetails log in with the shared demo password and start
 * the screen from its own calling intent, and row picks the RecyclerView child that shows a given
 * text. Most tests click image buttons on a row or on the send bar, then wait for the screen to
 * change. To prove that the server kept a change, they reopen the details for the same message id
 * with a fresh intent.
 */
package com.welrador.denovo.messages;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.MessageDetailsActivity;
import com.welrador.denovo.ui.view.activity.MessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Call-me messages and their comments against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MessageJobsTest extends AppTestSupport {

    /** The merchant's call-me messages, newest first, each under its day's header. */
    @Test
    public void listsMessagesByDay() {
        MessageListActivity list = openList("merchant");
        // Both rows are needed before the indexes below are read, because the list fills in after
        // the screen has started.
        await(() -> shows(list, "Message #1") && shows(list, "Message #2"));
        // The merchant user's list must not show Message #3, the message that deletesComment opens
        // as the harbor user.
        assertFalse(shows(list, "Message #3"));
        // A RecyclerView holds children only for laid-out items, so the indexes below count
        // visible rows in screen order, with day headers as plain TextViews between message rows.
        ViewGroup rows = list.findViewById(R.id.rvList);
        // If Message #1 sat at index 0, getChildAt(-1) would return null and the next check would
        // fail, so a header must come before it.
        int first = rows.indexOfChild(row(list, "Message #1"));
        assertTrue(rows.getChildAt(first - 1) instanceof TextView);
        // Example: Message #1 at index 1 means a header at 0, a header at 2 and Message #2 at 3,
        // so the two messages fall under different days and #1 comes first.
        assertTrue(rows.getChildAt(first + 1) instanceof TextView);
        assertTrue(holds(rows.getChildAt(first + 2), "Message #2"));
    }

    /** A TPN the validator refuses shows the message; a valid one filters, clearing shows all. */
    @Test
    public void filtersMessagesAndClearsTheFilter() {
        MessageListActivity list = openList("merchant");
        await(() -> shows(list, "Message #2"));
        list.findViewById(R.id.fabButton).performClick();
        // The list's fab opens the filter screen, and the fab on that screen submits the form.
        Activity filter = start(nextStartedActivity());
        // A short TPN with a dash must be refused by the validator and keep the filter screen
        // open.
        type(filter, "TPN", "Z11-000");
        filter.findViewById(R.id.fabButton).performClick();
        await(() -> shows(filter, "Invalid value"));
        type(filter, "TPN", "Z11000000002");
        filter.findViewById(R.id.fabButton).performClick();
        // A valid 12-character TPN closes the filter screen and leaves only the matching message
        // in the list.
        await(() -> filter.isFinishing() && shows(list, "Message #2") && !shows(list, "Message #1"));
        list.findViewById(R.id.imgClearFilters).performClick();
        await(() -> shows(list, "Message #1"));
    }

    /** A tapped message opens with its details and comments. */
    @Test
    public void showsMessageWithComments() {
        MessageListActivity list = openList("merchant");
        click(list, "Message #2");
        MessageDetailsActivity details = start(nextStartedActivity());
        // "Comments (2)" is the count header; the two texts are the comments already stored for
        // message 2.
        await(() -> shows(details, "Comments (2)") && shows(details, "Service")
                && shows(details, "The kiosk terminal reboots during sales.") && shows(details, "Technician scheduled for Friday."));
    }

    /** An empty comment is not sent; a typed one is posted and shown after the reload. */
    @Test
    public void addsComment() {
        // Message 1 starts with one comment, so the counts below go from 1 to 2.
        MessageDetailsActivity details = openDetails("merchant", 1);
        details.findViewById(R.id.imgSend).performClick();
        // The condition is already true, so this await ends at its first check; the real check is
        // on the next line.
        await(() -> true);
        assertTrue(shows(details, "Comments (1)"));
        ((EditText) details.findViewById(R.id.rlSendComment).findViewById(R.id.etComment)).setText("Paper arrived, thanks.");
        details.findViewById(R.id.imgSend).performClick();
        await(() -> shows(details, "Comments (2)") && shows(details, "Paper arrived, thanks."));
    }

    /** The merchant edits an own comment; the server keeps the new text. */
    @Test
    public void editsOwnComment() {
        MessageDetailsActivity details = openDetails("merchant", 2);
        // The row is matched by the start of the comment's text.
        View row = row(details, "The kiosk terminal reboots");
        row.findViewById(R.id.imgOption1).performClick();
        await(() -> true);
        // The row is looked up again, so the edit field is read from whichever child shows the
        // text after the first click.
        row = row(details, "The kiosk terminal reboots");
        ((EditText) row.findViewById(R.id.etComment)).setText("Kiosk fixed.");
        row.findViewById(R.id.imgOption1).performClick();
        await(() -> details.findViewById(R.id.rlSendComment).findViewById(R.id.etComment).isEnabled()); // saved
        // A new screen loads the comments again, so this checks the stored text and not only what
        // the old screen showed.
        MessageDetailsActivity again = start(MessageDetailsActivity.getCallingIntent(details, 2));
        await(() -> shows(again, "Kiosk fixed.") && !shows(again, "The kiosk terminal reboots"));
    }

    /** A comment opened for editing keeps its whole text. */
    @Test
    public void editedCommentKeepsItsText() {
        MessageDetailsActivity details = openDetails("merchant", 2);
        row(details, "The kiosk terminal reboots").findViewById(R.id.imgOption1).performClick();
        await(() -> true);
        // The row is found by part of the text, while the assertion compares the whole comment, so
        // a shortened edit text would fail here.
        EditText edit = row(details, "The kiosk terminal reboots").findViewById(R.id.etComment);
        assertEquals("The kiosk terminal reboots during sales.", edit.getText().toString());
    }

    /** A confirmed removal deletes the comment on the server. */
    @Test
    public void deletesComment() {
        MessageDetailsActivity details = openDetails("harbor", 3);
        // imgOption2 asks for confirmation in an AlertDialog instead of deleting at once.
        row(details, "Need training for new staff.").findViewById(R.id.imgOption2).performClick();
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !shows(details, "Need training for new staff."));
        MessageDetailsActivity again = start(MessageDetailsActivity.getCallingIntent(details, 3));
        // Deleting one comment leaves "Comments (0)", so message 3 starts with that comment alone.
        await(() -> shows(again, "Comments (0)"));
    }

    private MessageListActivity openList(String user) {
        Activity home = loginAs(user, "demo1234");
        return start(MessageListActivity.getCallingIntent(home));
    }

    private MessageDetailsActivity openDetails(String user, int id) {
        Activity home = loginAs(user, "demo1234");
        MessageDetailsActivity details = start(MessageDetailsActivity.getCallingIntent(home, id));
        // The prefix matches the header for any count, so this only waits until the comments have
        // loaded.
        await(() -> shows(details, "Comments ("));
        return details;
    }

    /** The list row (direct child of the RecyclerView) that shows the text. */
    private static View row(Activity activity, String text) {
        // Only direct children of rvList are searched, so text nested in a deeper list is not
        // matched.
        ViewGroup list = activity.findViewById(R.id.rvList);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        // A missing row fails with the searched text instead of a NullPointerException further on.
        throw new AssertionError("no row shows " + text);
    }
}
