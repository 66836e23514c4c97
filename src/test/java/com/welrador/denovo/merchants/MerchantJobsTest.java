package com.welrador.denovo.merchants;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.daimajia.swipe.SwipeLayout;
import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.DenovoApplication;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.ContactDetailsActivity;
import com.welrador.denovo.ui.view.activity.ContactListActivity;
import com.welrador.denovo.ui.view.activity.EditContactActivity;
import com.welrador.denovo.ui.view.activity.EditMerchantActivity;
import com.welrador.denovo.ui.view.activity.MerchantDetailsActivity;
import com.welrador.denovo.ui.view.activity.MerchantListActivity;
import com.welrador.denovo.ui.view.activity.MerchantSummaryActivity;
import com.welrador.denovo.ui.view.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Merchants and contacts against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MerchantJobsTest extends AppTestSupport {

    /** Logs in and opens the merchant list as the side menu's "Merchants" item does. */
    private static MerchantListActivity merchantList(String user) {
        return merchantList(loginAs(user, "demo1234"));
    }

    private static MerchantListActivity merchantList(Activity home) {
        DenovoApplication.getAppComponent().navigator().navigateToMerchantList(home, true);
        MerchantListActivity list = start(nextStartedActivity());
        await(() -> shows(list, "Sunrise Cafe"));
        return list;
    }

    /** The list row (swipe layout) that shows the text. */
    private static View row(Activity activity, String text) {
        await(() -> shows(activity, text));
        return rowOf(activity.getWindow().getDecorView(), text);
    }

    private static View rowOf(View view, String text) {
        return first(view, v -> v.getId() == R.id.swipeLayout && holds(v, text));
    }

    /** The manager's merchant list holds the company's merchants; a search narrows it. */
    @Test
    public void managerListsAndSearchesMerchants() {
        MerchantListActivity list = merchantList("manager");
        assertTrue(shows(list, "Sunrise Books"));
        assertFalse(shows(list, "Harbor Grill"));

        ((ViewGroup) list.findViewById(R.id.llActionButtons)).getChildAt(0).performClick();
        EditText search = list.findViewById(R.id.edtSearch);
        search.setText("Books");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> !shows(list, "Sunrise Cafe"));
        assertTrue(shows(list, "Sunrise Books"));
    }

    /** A merchant user lands on the own merchant's summary: company, loyalty totals, DejaPay. */
    @Test
    public void merchantUserLandsOnSummary() {
        MerchantSummaryActivity summary = loginAs("merchant", "demo1234");
        await(() -> shows(summary, "Sunrise Retail Group"));
        assertTrue(shows(summary, "Total: 720"));
        assertTrue(shows(summary, "DejaPay"));
    }

    /** Staff tap a merchant, then its card on the summary, and see the details. */
    @Test
    public void staffOpensMerchantDetails() {
        MerchantListActivity list = merchantList("manager");
        click(list, "Sunrise Books");
        MerchantSummaryActivity summary = start(nextStartedActivity());
        click(summary, "Sunrise Books");
        MerchantDetailsActivity details = start(nextStartedActivity());
        await(() -> shows(details, "Sunrise Retail Group"));
        assertTrue(shows(details, "Sunrise Books"));
        assertTrue(shows(details, "Contacts"));
    }

    /** A new merchant needs a name; once filled in it is created on the server. */
    @Test
    public void managerCreatesMerchant() {
        MerchantListActivity list = merchantList("manager");
        list.findViewById(R.id.fabButton).performClick();
        EditMerchantActivity edit = start(nextStartedActivity());
        click(edit, "Save");
        await(() -> shows(edit, "This field is required"));

        type(edit, "Merchant name", "Corner Deli");
        type(edit, "Full name", "Dan Deli");
        type(edit, "Login name", "deli");
        click(edit, "Save");
        await(() -> "The merchant has been saved".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shows(merchantList(edit), "Corner Deli"));
    }

    /** Customer Service may neither edit nor remove merchants: the rows do not swipe open. */
    @Test
    public void supportUserGetsNoMerchantRowActions() {
        MerchantListActivity list = merchantList("support");
        assertFalse(((SwipeLayout) row(list, "Sunrise Cafe")).isSwipeEnabled());
        assertEquals(View.GONE, row(list, "Sunrise Cafe").findViewById(R.id.vwLeftSwipeIndicator).getVisibility());
    }

    /** The manager renames a merchant through the row's edit action. */
    @Test
    public void managerEditsMerchant() {
        MerchantListActivity list = merchantList("manager");
        row(list, "Sunrise Books").findViewById(R.id.imgEditComment).performClick();
        EditMerchantActivity edit = start(nextStartedActivity());
        type(edit, "Merchant name", "Sunrise Books & Maps");
        click(edit, "Save");
        await(() -> "The merchant has been saved".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shows(merchantList(edit), "Sunrise Books & Maps"));
    }

    /** A merchant renamed with a "%" in its name still opens its details. */
    @Test
    public void merchantNamedWithPercentOpensDetails() {
        MerchantListActivity list = merchantList("manager");
        row(list, "Sunrise Books").findViewById(R.id.imgEditComment).performClick();
        EditMerchantActivity edit = start(nextStartedActivity());
        type(edit, "Merchant name", "Sunrise Books 100%");
        click(edit, "Save");
        await(() -> "The merchant has been saved".equals(ShadowToast.getTextOfLatestToast()));
        MerchantListActivity again = merchantList(edit);
        click(again, "Sunrise Books 100%");
        MerchantSummaryActivity summary = start(nextStartedActivity());
        click(summary, "Sunrise Books 100%");
        MerchantDetailsActivity details = start(nextStartedActivity());
        await(() -> shows(details, "Sunrise Retail Group"));
    }

    /** The manager removes (disables) a merchant after confirming. */
    @Test
    public void managerRemovesMerchant() {
        MerchantListActivity list = merchantList("manager");
        row(list, "Sunrise Market").findViewById(R.id.imgRemoveComment).performClick();
        click(list, "Yes");
        await(() -> row(list, "Sunrise Market").findViewById(R.id.tvStatus).getVisibility() == View.VISIBLE);
        MerchantListActivity again = merchantList(list);
        await(() -> row(again, "Sunrise Market").findViewById(R.id.tvStatus).getVisibility() == View.VISIBLE);
    }

    /** The merchant's details lead to its contacts. */
    @Test
    public void contactsOfMerchantAreListed() {
        ContactListActivity contacts = contactList("manager");
        assertTrue(shows(contacts, "Lucy"));
        assertFalse(shows(contacts, "Nina"));
    }

    private static ContactListActivity contactList(String user) {
        return contactList(loginAs(user, "demo1234"));
    }

    /** Merchant list → tap Sunrise Cafe → its summary → merchant card → details → Contacts. */
    private static ContactListActivity contactList(Activity home) {
        MerchantListActivity list = merchantList(home);
        click(list, "Sunrise Cafe");
        MerchantSummaryActivity summary = start(nextStartedActivity());
        click(summary, "Sunrise Cafe");
        MerchantDetailsActivity details = start(nextStartedActivity());
        click(details, "Contacts");
        ContactListActivity contacts = start(nextStartedActivity());
        await(() -> shows(contacts, "Mark"));
        return contacts;
    }

    /** Customer Service may not edit contacts, so a tap shows the contact read-only. */
    @Test
    public void supportUserViewsContact() {
        ContactListActivity contacts = contactList("support");
        click(contacts, "Lucy");
        ContactDetailsActivity details = start(nextStartedActivity());
        await(() -> shows(details, "lucy@sunrisecafe.example"));
        settle();
        assertEquals(View.GONE, details.findViewById(R.id.fabButton).getVisibility());
    }

    /** A new contact needs a valid e-mail; it is then created on the server. */
    @Test
    public void managerAddsContact() {
        ContactListActivity contacts = contactList("manager");
        contacts.findViewById(R.id.fabButton).performClick();
        EditContactActivity edit = start(nextStartedActivity());
        type(edit, "First name", "Paula");
        type(edit, "Last name", "Baker");
        type(edit, "Email", "paula-at-example");
        click(edit, "Save");
        await(() -> shows(edit, "Enter a valid email address"));
        type(edit, "Email", "paula@sunrisecafe.example");
        click(edit, "Save");
        await(edit::isFinishing);
        assertTrue(shows(contactList(edit), "Paula"));
    }

    /** The manager taps a contact, edits it and the server keeps the change. */
    @Test
    public void managerEditsContact() {
        ContactListActivity contacts = contactList("manager");
        click(contacts, "Lucy");
        EditContactActivity edit = start(nextStartedActivity());
        type(edit, "Last name", "Tran-Nguyen");
        click(edit, "Save");
        await(edit::isFinishing);
        assertTrue(shows(contactList(edit), "Tran-Nguyen"));
    }

    /** A merchant user's Settings → "Manage user details" edits the user's own contact. */
    @Test
    public void merchantUserEditsOwnDetails() {
        SettingsActivity settings = openSettings("merchant", "demo1234");
        click(settings, "Manage user details");
        EditContactActivity edit = start(nextStartedActivity());
        await(() -> shows(edit, "mark@sunrisecafe.example"));
        type(edit, "Last name", "Chen-Li");
        click(edit, "Save");
        await(edit::isFinishing);
        click(settings, "Manage user details");
        EditContactActivity again = start(nextStartedActivity());
        await(() -> shows(again, "Chen-Li"));
    }

    /** The manager removes a contact through the row's remove action. */
    @Test
    public void managerRemovesContact() {
        ContactListActivity contacts = contactList("manager");
        row(contacts, "Lucy").findViewById(R.id.imgRemoveComment).performClick();
        await(() -> !shows(contacts, "Lucy"));
        assertFalse(shows(contactList(contacts), "Lucy"));
    }

    /** Lets running animations (e.g. hiding the add button) end. */
    private static void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
