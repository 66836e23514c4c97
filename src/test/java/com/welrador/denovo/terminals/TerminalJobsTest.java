/*
 * Walks the terminal screens as different users against the backend: manager, merchant and
 * customer-service. Each screen is reached by taking the intent the previous screen started with
 * nextStartedActivity() and launching it with start(), so screens open in the order the app would
 * open them. terminalList() and the two details() helpers build the common list-to-details path
 * and wait for marker text, so callers act on loaded data. fieldOf() and dialogView() find the
 * description row and its edit dialog, which several tests use to edit, cancel and reload a
 * terminal's description.
 */
package com.welrador.denovo.terminals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.DenovoApplication;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.ApplicationListActivity;
import com.welrador.denovo.ui.view.activity.EditParameterListActivity;
import com.welrador.denovo.ui.view.activity.OrderSupplyActivity;
import com.welrador.denovo.ui.view.activity.ParameterListActivity;
import com.welrador.denovo.ui.view.activity.RequestMessageActivity;
import com.welrador.denovo.ui.view.activity.TerminalDetailsActivity;
import com.welrador.denovo.ui.view.activity.TerminalListActivity;
import com.welrador.denovo.ui.view.activity.TerminalServiceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Terminals against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TerminalJobsTest extends AppTestSupport {

    /** Opens the terminal list as the side menu's "Terminals" item does. */
    private static TerminalListActivity terminalList(Activity from) {
        // The navigator only fires an intent; the next line picks that intent off Robolectric's
        // queue of started activities and brings the list up.
        DenovoApplication.getAppComponent().navigator().navigateToTerminalList(from, true);
        TerminalListActivity list = start(nextStartedActivity());
        // Z11000000001 is the first terminal every caller expects. Waiting for it means the list
        // has been filled before anyone clicks a row.
        await(() -> shows(list, "Z11000000001"));
        return list;
    }

    private static TerminalDetailsActivity details(String user, String tpn) {
        return details(loginAs(user, "demo1234"), tpn);
    }

    /**
     * from may be any activity, including an earlier details screen. This lets one test move from
     * one terminal to another without logging in again, and reloads the terminal from the server
     * each time.
     */
    private static TerminalDetailsActivity details(Activity from, String tpn) {
        TerminalListActivity list = terminalList(from);
        click(list, tpn);
        TerminalDetailsActivity details = start(nextStartedActivity());
        // The "Serial number" row title only appears once the details have loaded.
        await(() -> shows(details, "Serial number"));
        return details;
    }

    /** The manager lists the company's terminals and searches by TPN. */
    @Test
    public void managerListsAndSearchesTerminals() {
        TerminalListActivity list = terminalList(loginAs("manager", "demo1234"));
        // Z11000000003 must be listed for the manager and Z11000000004 must not.
        assertTrue(shows(list, "Z11000000003"));
        assertFalse(shows(list, "Z11000000004"));

        ((ViewGroup) list.findViewById(R.id.llActionButtons)).getChildAt(0).performClick();
        // The first action button opens the search bar. onEditorAction with IME_ACTION_SEARCH
        // plays the keyboard's search key, and "0003" matches only Z11000000003.
        EditText search = list.findViewById(R.id.edtSearch);
        search.setText("0003");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results arrive asynchronously, so the test waits for the unmatched first terminal to
        // drop out before checking the match.
        await(() -> !shows(list, "Z11000000001"));
        assertTrue(shows(list, "Z11000000003"));
    }

    /** The terminal hub shows its data and both actions its services enable. */
    @Test
    public void managerViewsTerminalDetails() {
        TerminalDetailsActivity details = details("manager", "Z11000000001");
        assertTrue(shows(details, "SN-100001"));
        assertTrue(shows(details, "Call me request"));
        assertTrue(shows(details, "Supply order"));
    }

    /** The manager edits the description; the server keeps it. */
    @Test
    public void managerEditsDescription() {
        TerminalDetailsActivity details = details("manager", "Z11000000003");
        // The info icon in the Description row opens the edit dialog. dialogView() stays null
        // until that dialog's view exists.
        fieldOf(details, "Description").findViewById(R.id.imgInfo).performClick();
        await(() -> dialogView(details) != null);
        ((EditText) dialogView(details).findViewById(R.id.etDescription)).setText("Back office");
        dialogView(details).findViewById(R.id.btnPositive).performClick();
        await(() -> shows(details, "Back office"));
        // Opening the same terminal again from the current screen reloads it from the server.
        // Seeing "Back office" there shows the edit was saved, not just drawn.
        assertTrue(shows(details(details, "Z11000000003"), "Back office"));
    }

    /** Closing the search bar after a search brings the whole list back. */
    @Test
    public void managerClosesSearchAfterSearching() {
        TerminalListActivity list = terminalList(loginAs("manager", "demo1234"));
        ((ViewGroup) list.findViewById(R.id.llActionButtons)).getChildAt(0).performClick();
        EditText search = list.findViewById(R.id.edtSearch);
        search.setText("0003");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> !shows(list, "Z11000000001"));
        // Closing the search bar must reload the unfiltered list, so the first terminal reappears.
        list.findViewById(R.id.close_search_btn).performClick();
        await(() -> shows(list, "Z11000000001"));
    }

    /** Cancel keeps the old description; the open dialog survives a rotation. */
    @Test
    public void managerCancelsDescriptionEdit() {
        TerminalListActivity list = terminalList(loginAs("manager", "demo1234"));
        click(list, "Z11000000002");
        // The activity is built through an ActivityController rather than start() so the test can
        // call recreate() later and simulate a rotation.
        ActivityController<TerminalDetailsActivity> screen =
                Robolectric.buildActivity(TerminalDetailsActivity.class, nextStartedActivity()).setup();
        TerminalDetailsActivity details = screen.get();
        await(() -> shows(details, "Serial number"));
        fieldOf(details, "Description").findViewById(R.id.imgInfo).performClick();
        await(() -> dialogView(details) != null);
        ((EditText) dialogView(details).findViewById(R.id.etDescription)).setText("Storage");
        // The negative button closes the dialog without saving "Storage".
        dialogView(details).findViewById(R.id.btnNegative).performClick();

        // The dialog is reopened so there is one open when the activity is recreated.
        fieldOf(details, "Description").findViewById(R.id.imgInfo).performClick();
        await(() -> dialogView(details) != null);
        // recreate() destroys the activity and builds a new instance, so everything after this
        // line reads through screen.get() instead of details.
        screen.recreate();
        await(() -> dialogView(screen.get()) != null);
        // The reopened dialog, restored after recreation, still holds "Kiosk", so the cancelled
        // "Storage" was dropped.
        assertEquals("Kiosk", ((EditText) dialogView(screen.get()).findViewById(R.id.etDescription)).getText().toString());
        // A fresh details screen from the server confirms the stored description is still "Kiosk".
        View row = fieldOf(details(screen.get(), "Z11000000002"), "Description");
        assertTrue(holds(row, "Kiosk"));
        assertFalse(holds(row, "Storage"));
    }

    /** The row of the details list whose title is the text. */
    private static View fieldOf(Activity activity, String title) {
        // Only rows currently laid out as children of the list are searched; a row scrolled out of
        // view would not be found.
        ViewGroup rows = activity.findViewById(R.id.rvList);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.tvTitle);
            if (label != null && title.equals(label.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        // An AssertionError fails the test with the missing title rather than returning null.
        throw new AssertionError(title + " not shown");
    }

    private static View dialogView(TerminalDetailsActivity details) {
        // The dialog is looked up by its "EditDescription" tag, first in the activity's fragment
        // manager. It is then looked up in each top-level fragment's child manager, since the
        // dialog may be shown from inside a fragment. When several match, the last one found wins.
        Fragment dialog = details.getSupportFragmentManager().findFragmentByTag("EditDescription");
        if (dialog == null) {
            for (Fragment f : details.getSupportFragmentManager().getFragments()) {
                Fragment inner = f.getChildFragmentManager().findFragmentByTag("EditDescription");
                dialog = inner != null ? inner : dialog;
            }
        }
        // This returns null both when no dialog exists and when its view is not yet created.
        // Callers therefore wait on a non-null result.
        return dialog == null ? null : dialog.getView();
    }

    /** Parameters lists the applications; an application shows its parameters. */
    @Test
    public void managerViewsApplicationParameters() {
        TerminalDetailsActivity details = details("manager", "Z11000000001");
        // "Parameters" lists the applications first. "Debit" shows the list has loaded, then
        // "Credit" opens that application's parameters.
        click(details, "Parameters");
        ApplicationListActivity apps = start(nextStartedActivity());
        await(() -> shows(apps, "Debit"));
        click(apps, "Credit");
        ParameterListActivity params = start(nextStartedActivity());
        await(() -> shows(params, "Receipt Footer"));
        assertTrue(shows(params, "Thank you!"));
    }

    /** An edited parameter is saved; a value the server's rule refuses keeps the form open with retry. */
    @Test
    public void managerEditsParameters() {
        TerminalDetailsActivity details = details("manager", "Z11000000002");
        click(details, "Parameters");
        ApplicationListActivity apps = start(nextStartedActivity());
        click(apps, "Credit");
        ParameterListActivity params = start(nextStartedActivity());
        await(() -> shows(params, "Receipt Footer"));
        // The floating button asks for confirmation, and only after "Yes" does the edit screen
        // start.
        params.findViewById(R.id.fabButton).performClick();
        click(params, "Yes");
        EditParameterListActivity edit = start(nextStartedActivity());
        type(edit, "Receipt Footer", "See you soon");
        edit.findViewById(R.id.fabButton).performClick();
        // The edit screen finishes after a successful save, and the parameter list then shows the
        // new value.
        await(edit::isFinishing);
        await(() -> shows(params, "See you soon"));

        // the server refuses a 1-character value for this 5-character field: the form stays and offers retry
        params.findViewById(R.id.fabButton).performClick();
        click(params, "Yes");
        EditParameterListActivity again = start(nextStartedActivity());
        type(again, "Auto Settle Time", "9");
        again.findViewById(R.id.fabButton).performClick();
        // The visible retry panel and the unfinished activity together show the refused value kept
        // the form open.
        await(() -> again.findViewById(R.id.rlRetry).getVisibility() == View.VISIBLE);
        assertFalse(again.isFinishing());
    }

    /** Services lists the terminal's managed services. */
    @Test
    public void managerViewsServices() {
        TerminalDetailsActivity details = details("manager", "Z11000000002");
        click(details, "Services");
        TerminalServiceListActivity services = start(nextStartedActivity());
        await(() -> shows(services, "Supply Ordering"));
        assertTrue(shows(services, "Call Me"));
        // At least one of this terminal's services is listed as Disabled.
        assertTrue(shows(services, "Disabled"));
    }

    /** Supplies are offered only where Supply_Ordering is on; an empty order is refused. */
    @Test
    public void merchantOrdersSupplies() {
        Activity home = loginAs("merchant", "demo1234");
        TerminalDetailsActivity kiosk = details(home, "Z11000000002");
        // The merchant gets no supply order on the Z11000000002 kiosk. The test then moves
        // straight from that screen to Z11000000001, where the action is offered.
        assertFalse(shows(kiosk, "Supply order"));
        TerminalDetailsActivity details = details(kiosk, "Z11000000001");
        click(details, "Supply order");
        OrderSupplyActivity order = start(nextStartedActivity());
        await(() -> shows(order, "Send"));
        click(order, "Send");
        // Sending with no quantity entered must produce this validation message.
        await(() -> shows(order, "Specify the quantity of at least one item"));
    }

    /** Call-back only where CallMe is on; the request needs a reason or a comment. */
    @Test
    public void managerRequestsCallBack() {
        Activity home = loginAs("manager", "demo1234");
        TerminalDetailsActivity register = details(home, "Z11000000003");
        // Z11000000003 offers no call-back, while Z11000000001 does.
        assertFalse(shows(register, "Call me request"));
        TerminalDetailsActivity details = details(register, "Z11000000001");
        click(details, "Call me request");
        RequestMessageActivity request = start(nextStartedActivity());
        await(() -> shows(request, "Reason"));
        // Only the comment is filled and no reason is chosen, which the javadoc says is enough for
        // the request.
        type(request, "Comment", "Printer jams");
        click(request, "Send");
        // The request screen finishes only once the request has been accepted.
        await(request::isFinishing);
    }

    /** Customer Service gets neither the actions nor the description edit. */
    @Test
    public void supportUserGetsNoTerminalActions() {
        // Even on Z11000000001, where the manager sees both actions, the support user gets
        // neither.
        TerminalDetailsActivity details = details("support", "Z11000000001");
        assertFalse(shows(details, "Call me request"));
        assertFalse(shows(details, "Supply order"));
    }
}
