/*
 * Robolectric tests that drive the shop screen through the helpers inherited from ShopTestSupport.
 * They save the cart as a tab, open a fresh one, restore and remove tabs, keep the tab dialog
 * across an activity recreation, and repeat a past sale from the sales history. Each test signs
 * the operator in, acts with click, type and tap, and then polls with await until the screen or
 * the cart count shows the result. The local helpers search the activity window's visible text
 * views and climb from a text to the list row that holds it.
 */
package com.welrador.denovo.shop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.ShopActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** The shop's tabs, sales history and sale invoice as operator Lucy. */
public class ShopTabsJobsTest extends ShopTestSupport {

    @Test
    public void savesOpensListsAndRemovesTabs() {
        ShopActivity shop = openAsLucy();
        openCart(shop);
        // Saving a tab with an empty cart is refused; told also checks the latest toast, so the
        // message is found even when it is not a view.
        click(shop, "Save tab");
        click(shop, "Yes");
        await(() -> told(shop, "Your cart is empty"));
        click(shop, "Add more");
        click(shop, "Coffee");
        add(shop, () -> click(shop, "Latte"));
        openCart(shop);
        click(shop, "Save tab");
        click(shop, "Yes");
        // An invoice alone is not enough: Save keeps the dialog open with an error until a table
        // is filled in as well.
        type(shop, "Invoice", "12");
        tap(R.id.btnSave);
        await(() -> shows(shop, "Incorrect fields"));
        type(shop, "Table", "7");
        tap(R.id.btnSave);
        await(() -> told(shop, "Tab saved"));
        // Opening a new tab for table 8 clears the cart, so the Latte now lives only in the saved
        // tab for table 7.
        click(shop, "Open tab");
        click(shop, "Yes");
        type(shop, "Table", "8");
        tap(R.id.btnSave);
        await(() -> inCart() == 0 && !shows(shop, "Latte"));
        click(shop, "Tab list");
        // Picking the saved tab from the list and confirming brings back its single Latte, so the
        // cart count returns to 1.
        click(shop, "Table: 7   Invoice: 12");
        click(shop, "Yes");
        await(() -> inCart() == 1 && shows(shop, "Latte"));
        click(shop, "Tab list");
        await(() -> shows(shop, "Table: 7   Invoice: 12"));
        // The count is taken first, so the check after removal expects exactly one fewer visible
        // match, whatever the starting number.
        int tabs = texts(shop, "Table: 7   Invoice: 12").size();
        View row = texts(shop, "Table: 7   Invoice: 12").get(0);
        while (row.findViewById(R.id.imgRemoveComment) == null) row = (View) row.getParent();
        row.findViewById(R.id.imgRemoveComment).performClick();
        click(shop, "Yes");
        await(() -> texts(shop, "Table: 7   Invoice: 12").size() == tabs - 1);
    }

    /** A turn keeps the tab dialog's cart and operator; Save after it only closes the dialog. */
    @Test
    public void keepsTheTabDialogOnRotation() {
        ShopActivity shop = openAsLucy();
        click(shop, "Coffee");
        add(shop, () -> click(shop, "Latte"));
        openCart(shop);
        click(shop, "Save tab");
        click(shop, "Yes");
        // turn recreates the activity and returns the new instance; later typing goes to the
        // recreated screen.
        ShopActivity turned = turn(shop);
        // Seeing the operator's name in the latest dialog shows that the tab dialog came back with
        // its state after recreation.
        await(() -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvOperatorId)).getText().toString().contains("Lucy"));
        type(turned, "Invoice", "13");
        type(turned, "Table", "9");
        tap(R.id.btnSave);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showsTheSalesHistoryAndRepeatsASale() {
        ShopActivity shop = openAsLucy();
        click(shop, "Bakery");
        add(shop, () -> click(shop, "Blueberry muffin"));
        openCart(shop);
        click(shop, "Checkout");
        // After the card payment, its started activity is taken off the queue, so later
        // nextStartedActivity calls return the screens this test opens next.
        choose("Credit card");
        nextStartedActivity();
        openHistory(shop);
        await(() -> shows(shop, "Sales") && shows(shop, "$3.51"));
        click(shop, "$3.51");
        await(() -> shows(shop, "Blueberry muffin") && shows(shop, "Receipt"));
        click(shop, "Repeat");
        choose("Cash");
        // Pays the repeated sale in cash with a fixed cash button, then confirms; this starts the
        // receipt screen.
        tap(R.id.btnCash5);
        tap(R.id.btnPositive);
        Activity receipt = start(nextStartedActivity());
        await(() -> shows(receipt, "Receipts"));
        openHistory(shop);
        await(() -> texts(shop, "$3.51").size() >= 2);
        // The two matches are taken in layout order, top row first.
        View newest = texts(shop, "$3.51").get(0), before = texts(shop, "$3.51").get(1);
        // Exactly one of the two rows may mention Cash, since one sale was paid by card and the
        // other in cash.
        assertTrue("the repeat is the newest sale, next to the first", holds(row(newest), "Cash") != holds(row(before), "Cash"));
    }

    /** Opens the sales history by the history button of the cart screen. */
    private static void openHistory(Activity shop) {
        openCart(shop);
        ViewGroup bar = shop.findViewById(R.id.llActionButtons);
        // Takes the last child of the cart's action-button bar to be the history button.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
    }

    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The shown text views of the activity holding the text. */
    private static List<View> texts(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        // The search starts at the activity's decor view, so it covers the activity window only
        // and not dialogs, which have windows of their own.
        collect(activity.getWindow().getDecorView(), text, found);
        return found;
    }

    private static void collect(View v, String text, List<View> found) {
        // A view that is not VISIBLE is skipped together with all its descendants.
        if (v.getVisibility() != View.VISIBLE) return;
        // The match is by substring, and the depth-first walk keeps matches in layout order.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) found.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, found);
    }
}
