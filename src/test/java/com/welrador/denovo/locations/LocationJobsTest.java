/*
 * Exercises the location screens as the manager, merchant and support users: the list and its
 * search, details and addresses, creating and editing locations through their address forms, field
 * checks, the role that may not edit, and a location's terminals. Screens are reached through the
 * app's navigator or by clicking visible text, and each next screen is taken from the next started
 * intent. The helpers open the list the way the side menu does, open one location's details from
 * that list, and pick drop-down entries by text. To do that, they collect the Spinner widgets of
 * the window in depth-first view order.
 */
package com.welrador.denovo.locations;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.DenovoApplication;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.EditLocationActivity;
import com.welrador.denovo.ui.view.activity.EditLocationAddressActivity;
import com.welrador.denovo.ui.view.activity.LocationAddressActivity;
import com.welrador.denovo.ui.view.activity.LocationDetailsActivity;
import com.welrador.denovo.ui.view.activity.LocationListActivity;
import com.welrador.denovo.ui.view.activity.TerminalListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Locations against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class LocationJobsTest extends AppTestSupport {

    /** Opens the location list as the side menu's "Locations" item does. */
    private static LocationListActivity locationList(Activity from) {
        // Going through the app component's navigator means the started intent is exactly the one
        // the app builds.
        DenovoApplication.getAppComponent().navigator().navigateToLocationList(from, true);
        LocationListActivity list = start(nextStartedActivity());
        // "Main Street" marks the list as loaded, so every caller needs that location to be listed
        // for the signed-in user.
        await(() -> shows(list, "Main Street"));
        return list;
    }

    /**
     * Opens the list, taps the row whose text matches location and waits for "Sunrise Cafe" in the
     * details, the merchant shown for the locations these tests open.
     */
    private static LocationDetailsActivity details(Activity from, String location) {
        LocationListActivity list = locationList(from);
        click(list, location);
        LocationDetailsActivity details = start(nextStartedActivity());
        await(() -> shows(details, "Sunrise Cafe"));
        return details;
    }

    /** Picks the entry of the n-th drop-down of the form whose text holds the label. */
    private static void select(Activity activity, int n, String label) {
        // Spinners are collected again on each call, so n counts the drop-downs in depth-first
        // order as they are now: in the address form, 0 is the country and 1 is the state.
        List<Spinner> spinners = new ArrayList<>();
        spinners(activity.getWindow().getDecorView(), spinners);
        Spinner spinner = spinners.get(n);
        // The first entry whose text contains label is picked, so a label found inside several
        // entries selects the earliest one.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).contains(label)) {
                spinner.setSelection(i);
                // An await on a condition that is already true is used to let pending work run, so
                // a country choice can refill the state list before it is read.
                await(() -> true);
                return;
            }
        }
        // When no entry matches, the test fails and names the missing label.
        throw new AssertionError(label + " not offered");
    }

    /**
     * A Spinner is added and not searched further; any other view group has each child visited in
     * index order.
     */
    private static void spinners(View view, List<Spinner> found) {
        if (view instanceof Spinner) {
            found.add((Spinner) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                spinners(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The manager lists the company's locations and searches them. */
    @Test
    public void managerListsAndSearchesLocations() {
        LocationListActivity list = locationList(loginAs("manager", "demo1234"));
        assertTrue(shows(list, "Downtown"));
        // The manager's list must not include this location.
        assertFalse(shows(list, "Pier 5"));

        ((ViewGroup) list.findViewById(R.id.llActionButtons)).getChildAt(0).performClick();
        // The first action button reveals the search field that is filled here.
        EditText search = list.findViewById(R.id.edtSearch);
        search.setText("Kiosk");
        // The search runs on the keyboard's search action rather than on typing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "Main Street" disappearing shows that the filtered result has replaced the full list.
        await(() -> !shows(list, "Main Street"));
        assertTrue(shows(list, "Airport Kiosk"));
    }

    /** A tap on a location shows its details with its merchant and addresses. */
    @Test
    public void managerViewsLocationDetails() {
        LocationDetailsActivity details = details(loginAs("manager", "demo1234"), "Airport Kiosk");
        assertTrue(shows(details, "Billing address"));
        assertTrue(shows(details, "Shipping address"));
        assertTrue(shows(details, "Terminals at this location"));
    }

    /** The shipping address row opens the address. */
    @Test
    public void managerViewsShippingAddress() {
        LocationDetailsActivity details = details(loginAs("manager", "demo1234"), "Airport Kiosk");
        click(details, "Shipping address");
        LocationAddressActivity address = start(nextStartedActivity());
        // The address screen loads its lines, so the street is awaited.
        await(() -> shows(address, "1200 Capital Airport Dr"));
    }

    /** A new location needs a name and a billing address; then it is created on the server. */
    @Test
    public void merchantCreatesLocation() {
        LocationListActivity list = locationList(loginAs("merchant", "demo1234"));
        list.findViewById(R.id.fabButton).performClick();
        EditLocationActivity edit = start(nextStartedActivity());
        await(() -> shows(edit, "Primary address"));
        // Saving the empty form first must raise the required-field error.
        edit.findViewById(R.id.fabButton).performClick();
        await(() -> shows(edit, "This field is required"));

        type(edit, "Location name", "Food Truck");
        click(edit, "Same");
        click(edit, "Billing address");
        EditLocationAddressActivity address = start(nextStartedActivity());
        type(address, "First name", "Mark");
        type(address, "Last name", "Chen");
        type(address, "Address line 1", "1 Fair Lane");
        type(address, "City", "Springfield");
        // The country is picked before the state, since the state list is the second drop-down and
        // depends on the country.
        select(address, 0, "USA");
        select(address, 1, "Illinois");
        type(address, "ZIP code", "62703");
        type(address, "Phone", "2175550199");
        address.findViewById(R.id.fabButton).performClick();
        // The address form closes after a valid save and passes the address back to the location
        // form.
        await(address::isFinishing);

        edit.findViewById(R.id.fabButton).performClick();
        await(() -> "The location has been saved".equals(ShadowToast.getTextOfLatestToast()));
        // Opening the list again from the edit screen shows the location the server created.
        assertTrue(shows(locationList(edit), "Food Truck"));
    }

    /** The merchant edits a location's shipping address and saves the location. */
    @Test
    public void merchantEditsLocationAddress() {
        LocationDetailsActivity details = details(loginAs("merchant", "demo1234"), "Airport Kiosk");
        details.findViewById(R.id.fabButton).performClick();
        EditLocationActivity edit = start(nextStartedActivity());
        click(edit, "Shipping address");
        EditLocationAddressActivity address = start(nextStartedActivity());
        type(address, "Address line 1", "1300 Capital Airport Dr");
        address.findViewById(R.id.fabButton).performClick();
        await(address::isFinishing);
        // The new street appears on the location form before the location itself is saved.
        await(() -> shows(edit, "1300 Capital Airport Dr"));

        edit.findViewById(R.id.fabButton).performClick();
        await(() -> "The location has been saved".equals(ShadowToast.getTextOfLatestToast()));
        // Reopening the details from the list shows that the change reached the server.
        LocationDetailsActivity again = details(edit, "Airport Kiosk");
        click(again, "Shipping address");
        LocationAddressActivity shown = start(nextStartedActivity());
        await(() -> shows(shown, "1300 Capital Airport Dr"));
    }

    /** A location renamed with a "%" in its name is saved and opens its details. */
    @Test
    public void merchantRenamesLocationWithPercent() {
        LocationDetailsActivity details = details(loginAs("merchant", "demo1234"), "Airport Kiosk");
        details.findViewById(R.id.fabButton).performClick();
        EditLocationActivity edit = start(nextStartedActivity());
        // The "%" must survive both saving and being found by its text.
        type(edit, "Location name", "Airport Kiosk 24%");
        edit.findViewById(R.id.fabButton).performClick();
        await(() -> "The location has been saved".equals(ShadowToast.getTextOfLatestToast()));
        // details() clicks the renamed row and fails if its details never load.
        details(edit, "Airport Kiosk 24%");
    }

    /** A US address refuses a ZIP code that is not five digits. */
    @Test
    public void usAddressRefusesInvalidZip() {
        LocationDetailsActivity details = details(loginAs("merchant", "demo1234"), "Airport Kiosk");
        details.findViewById(R.id.fabButton).performClick();
        EditLocationActivity edit = start(nextStartedActivity());
        click(edit, "Shipping address");
        EditLocationAddressActivity address = start(nextStartedActivity());
        // Six characters with letters break the five-digit rule for US addresses.
        type(address, "ZIP code", "K1A0B1");
        address.findViewById(R.id.fabButton).performClick();
        await(() -> shows(address, "ZIP-code must be 5 digits"));
        // A refused save keeps the address form open.
        assertFalse(address.isFinishing());
    }

    /** Customer Service may not edit locations, so the details offer no edit button. */
    @Test
    public void supportUserCannotEditLocation() {
        LocationDetailsActivity details = details(loginAs("support", "demo1234"), "Airport Kiosk");
        // Both GONE and INVISIBLE pass, and waiting covers a button that is hidden only after the
        // user's rights load.
        await(() -> details.findViewById(R.id.fabButton).getVisibility() != View.VISIBLE);
    }

    /** The location's terminal row lists only the terminals at that location. */
    @Test
    public void managerListsTerminalsOfLocation() {
        LocationDetailsActivity details = details(loginAs("manager", "demo1234"), "Airport Kiosk");
        click(details, "Terminals at this location");
        TerminalListActivity terminals = start(nextStartedActivity());
        // Only this location's terminal may appear, and the other one must be absent.
        await(() -> shows(terminals, "Z11000000002"));
        assertFalse(shows(terminals, "Z11000000001"));
    }
}
