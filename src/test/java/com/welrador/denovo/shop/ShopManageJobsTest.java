/*
 * Drives the shop's management screens under Robolectric through ShopTestSupport helpers, tapping
 * views by the text they show. Each change is checked twice: on screen, and as the backend holds
 * it, read through the app's shop repository with a blocking call. The private helpers at the end
 * find rows and switches by text, tap action-bar icons by position, type raw keys into dialog
 * fields, and feed a scan result straight to the scanner fragment. Several tests end by calling
 * turn, which returns a new ShopActivity, and then check that an open dialog or editor still holds
 * its data.
 */
package com.welrador.denovo.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.rey.material.widget.Switch;
import com.welrador.denovo.R;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.InventoryCategory;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.InventoryUnit;
import com.welrador.denovo.shop.ui.ShopActivity;
import com.welrador.denovo.shop.ui.fragment.ShopBarCodeScannerFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Managing the shop's inventories, categories, items and units as operator Lucy. */
public class ShopManageJobsTest extends ShopTestSupport {

    @Test
    public void managesInventories() {
        // Each test opens the shop through the support helper and starts from the same shop data.
        ShopActivity shop = openAsLucy();
        shop.showInventories();
        await(() -> shows(shop, "Cafe menu"));
        fab(shop);
        type(shop, "Name", "Food truck");
        click(shop, "Add Tax");
        // keys appends characters one at a time, the way a keyboard would.
        keys(R.id.etValue, "15000");
        tap(R.id.btnPositive);
        assertTrue("a value above 100 is refused", shows(shop, "Can not be empty") && shows(shop, "15.00%"));
        type(shop, "Name", "Truck tax");
        // This needs at least six characters in the field: a \b on an empty field would call
        // delete with a negative start. The 8.00% shown and the 8.0 saved check how the field
        // reads the digits 800.
        keys(R.id.etValue, "\b\b\b\b\b\b800");
        tap(R.id.btnPositive);
        await(() -> shows(shop, "Truck tax") && shows(shop, "8.00%"));
        toggle(shop, "Cash");
        toggle(shop, "Credit card");
        // With both payment tools off, saving is refused with a message.
        fab(shop);
        assertTrue(shows(shop, "You have to use a least one payment tool"));
        toggle(shop, "Cash");
        fab(shop); // the rows keep their last check: this tap checks them again and clears the message
        fab(shop);
        await(() -> told(shop, "Inventory saved"));
        // The saved inventory is read back from the backend by its name.
        Inventory saved = inventory("Food truck");
        assertEquals("Truck tax", saved.getTaxes().get(0).getName());
        assertEquals(8.0, saved.getTaxes().get(0).getValue(), 0.001);
        shop.onBackPressed();
        await(() -> shows(shop, "Food truck"));
        click(shop, "Food truck");
        // A new inventory opens with no categories.
        await(() -> shows(shop, "Category list is empty"));

        shop.showInventories();
        edit(shop, "Food truck");
        await(() -> shows(shop, "Truck tax"));
        type(shop, "Name", "Food cart");
        fab(shop);
        await(() -> inventory("Food cart") != null);
        // On the inventory editor, the last action-bar icon removes the inventory; Yes confirms
        // it.
        bar(shop);
        click(shop, "Yes");
        await(() -> told(shop, "Inventory removed") && shows(shop, "Cafe menu") && !shows(shop, "Food cart"));
        // After removal, the lookup by name finds nothing.
        assertEquals(null, inventory("Food cart"));

        fab(shop);
        click(shop, "Add Tax");
        type(shop, "Name", "Bar tax");
        ShopActivity turned = turn(shop); // the tax dialog keeps its tax
        await(() -> shows(turned, "Bar tax"));
    }

    @Test
    public void managesCategories() {
        ShopActivity shop = openAsLucy();
        // On the category list, the action button opens a new category editor.
        fab(shop);
        type(shop, "Name", "Snacks");
        fab(shop);
        await(() -> told(shop, "Category saved") && categories().contains("Snacks"));
        shop.onBackPressed();
        edit(shop, "Snacks");
        await(() -> shows(shop, "Category Editor"));
        type(shop, "Name", "Treats");
        fab(shop);
        // A rename must replace the name, not add a second category.
        await(() -> categories().contains("Treats") && !categories().contains("Snacks"));
        bar(shop);
        click(shop, "Yes");
        await(() -> told(shop, "Category removed") && shows(shop, "Bakery") && !shows(shop, "Treats"));
        assertFalse(categories().contains("Treats"));

        // Tapping the operator line starts the operator switch; the second operator then signs in
        // with a PIN.
        click(shop, "Operator: Lucy Tran");
        click(shop, "Yes");
        click(shop, "Sam Lee");
        type(shop, "Password", "2222");
        click(shop, "OK");
        await(() -> shows(shop, "Operator: Sam Lee"));
        fab(shop);
        // The second operator is refused with a toast when adding, and the editor never opens when
        // editing.
        await(() -> told(shop, "You don't have permission"));
        edit(shop, "Bakery");
        assertFalse(shows(shop, "Category Editor"));
    }

    @Test
    public void keepsTheInventoryOfTheCategoriesAndThePaymentToolsOnRotation() {
        // The screen is rebuilt before the cart is used, so the cart flow runs on the new
        // activity.
        ShopActivity shop = turn(openAsLucy());
        click(shop, "Coffee");
        add(shop, () -> click(shop, "Latte"));
        openCart(shop);
        // The total is awaited because the cart fills asynchronously.
        await(() -> shows(shop, "Total: $4.59"));
        click(shop, "Checkout");
        await(() -> shows(shop, "Credit card"));
        ShopActivity turned = turn(shop); // the payment tool dialog keeps its tools; a tap only closes it
        await(() -> shows(turned, "Credit card"));
        // Choosing Cash on the rebuilt screen shows that the dialog's tools are still usable.
        choose("Cash");
    }

    @Test
    public void managesItems() {
        // Camera and storage are granted up front, so the scanner and the image picker open
        // without a permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShopActivity shop = openAsLucy();
        click(shop, "Bakery");
        await(() -> shows(shop, "Croissant"));
        bar(shop, 0); // list, then grid again: one divider stays
        bar(shop, 0);
        RecyclerView items = shop.getSupportFragmentManager().findFragmentById(R.id.flFragment).getView().findViewById(R.id.rvList);
        // Exactly one decoration: switching layouts must not add a divider each time.
        assertEquals(1, items.getItemDecorationCount());
        // On the item list, the last icon opens a new item editor.
        bar(shop);
        await(() -> shows(shop, "Item Editor"));
        type(shop, "Name", "Bagel");
        type(shop, "Cost", "$0.90");
        type(shop, "Price", "$2.75");
        toggle(shop, "City tax");
        click(shop, "PLU Code");
        // This code already belongs to an item, so the editor shows a toast and keeps its field.
        scan(shop, "0400000000017");
        await(() -> told(shop, "Inventory item is existed"));
        click(shop, "PLU Code");
        scan(shop, "0400000000093");
        await(() -> shows(shop, "0400000000093"));
        click(shop, "Unit");
        click(shop, "pcs");
        click(shop, "Add Property");
        type(shop, "Name", "Size");
        type(shop, "Value", "Large");
        tap(R.id.btnPositive);
        click(shop, "Choose image...");
        Intent picker = Shadows.shadowOf(shop).getNextStartedActivityForResult().intent;
        // The picker's result is delivered as a camera would return it: a bitmap under "data".
        Shadows.shadowOf(shop).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        fab(shop);
        await(() -> told(shop, "Item saved"));
        InventoryItem saved = item("Bagel");
        assertEquals("0400000000093", saved.getBarCode());
        assertEquals(2.75, saved.getPrice(), 0.001);
        assertEquals("pcs", saved.getUnit().getName());
        assertEquals("Large", saved.getProperties().get(0).getValue());
        assertEquals(1, saved.getImages().size());
        // Only the toggled tax's state changes, so the item's two taxes end up with different
        // flags.
        assertTrue(saved.getTaxableTaxes().get(0).isEnabled() && !saved.getTaxableTaxes().get(1).isEnabled());
        shop.onBackPressed();
        await(() -> shows(shop, "Bagel"));

        // Icon 1 switches the list view, so tapping a row opens its editor.
        bar(shop, 1);
        click(shop, "Bagel");
        await(() -> shows(shop, "Item Editor") && shows(shop, "0400000000093"));
        click(shop, "Size");
        ShopActivity turned = turn(shop); // the editor keeps its item and its delete action, the property dialog its property
        await(() -> shows(turned, "Item Editor") && shows(turned, "0400000000093") && shows(turned, "Large"));
        // The property dialog is closed with back before the category is changed.
        ShadowDialog.getLatestDialog().onBackPressed();
        click(turned, "Bakery");
        click(turned, "Coffee");
        fab(turned);
        // Moving the item from Bakery to Coffee must store category id 1.
        await(() -> item("Bagel").getCategoryId() == 1L);
        // On an existing item, icon 0 deletes it; Yes confirms.
        bar(turned, 0);
        click(turned, "Yes");
        await(() -> shows(turned, "Croissant") && !shows(turned, "Bagel"));
        assertEquals(null, item("Bagel"));
        bar(turned);
        // The last icon opens a new item editor, and its Category row opens the picker before the
        // rebuild.
        click(turned, "Category");
        ShopActivity picking = turn(turned); // the category picker keeps its inventory
        await(() -> shows(picking, "Coffee"));
    }

    @Test
    public void managesUnits() {
        ShopActivity shop = openAsLucy();
        click(shop, "Coffee");
        await(() -> shows(shop, "Latte"));
        bar(shop);
        click(shop, "Unit");
        // The unit picker lists the backend's units.
        await(() -> shows(shop, "Select Inventory Unit") && shows(shop, "cup"));
        bar(shop);
        // An empty unit name is refused in the dialog.
        tap(R.id.btnPositive);
        assertTrue(shows(shop, "Can not be empty"));
        type(shop, "Name", "box");
        tap(R.id.btnPositive);
        await(() -> told(shop, "Unit saved") && shows(shop, "box") && units().contains("box"));
        // Icon 0 switches the unit list so that a tap edits a unit instead of choosing it.
        bar(shop, 0);
        click(shop, "box");
        type(shop, "Name", "crate");
        tap(R.id.btnPositive);
        await(() -> shows(shop, "crate") && units().contains("crate") && !units().contains("box"));
        // Tapping the renamed unit chooses it and returns to the item editor.
        click(shop, "crate");
        await(() -> shows(shop, "Item Editor") && shows(shop, "crate"));
        click(shop, "Unit");
        bar(shop);
        type(shop, "Name", "tin");
        ShopActivity turned = turn(shop); // the unit dialog keeps its unit
        await(() -> shows(turned, "tin"));
    }

    /** The merchant's units, as the backend holds them. */
    private static List<String> units() {
        List<String> names = new ArrayList<>();
        // toBlocking().first() waits for the first list the repository emits.
        for (InventoryUnit u : app().shopRepository().getUnits().toBlocking().first()) names.add(u.getName());
        return names;
    }

    /** The camera reads the code in the scanner the editor opened. */
    private static void scan(ShopActivity shop, String code) {
        // The scanner fragment is opened by the editor after a fragment transaction, so it is
        // awaited before it is used.
        await(() -> shop.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof ShopBarCodeScannerFragment);
        ((ShopBarCodeScannerFragment) shop.getSupportFragmentManager().findFragmentById(R.id.flFragment))
                .handleResult(new Result(code, null, null, BarcodeFormat.EAN_13));
        await(() -> shows(shop, "Item Editor"));
    }

    /** The item of the register's inventory with the name, as the backend holds it. */
    private static InventoryItem item(String name) {
        // Inventory 1 is the register's inventory; null means no item has that name, which the
        // removal checks rely on.
        for (InventoryItem x : app().shopRepository().getInventorySync(1L, 0L).toBlocking().first().getItems()) {
            if (name.equals(x.getName())) return x;
        }
        return null;
    }

    /** The names of the categories of the register's inventory, as the backend holds them. */
    private static List<String> categories() {
        List<String> names = new ArrayList<>();
        for (InventoryCategory c : app().shopRepository().getInventorySync(1L, 0L).toBlocking().first().getCategories()) names.add(c.getName());
        return names;
    }

    /** The merchant's inventory with the name, as the backend holds it. */
    private static Inventory inventory(String name) {
        for (Inventory i : app().shopRepository().getInventories().toBlocking().first()) {
            if (name.equals(i.getName())) return i;
        }
        return null;
    }

    /** Flips the switch of the row titled so in the screen shown. */
    private static void toggle(ShopActivity shop, String title) {
        View[] found = new View[1];
        // Search goes depth first, so the first switch whose parent holds the title is flipped.
        await(() -> (found[0] = first(shop.getWindow().getDecorView(), v -> v instanceof Switch && holds((View) v.getParent(), title))) != null);
        ((Switch) found[0]).toggle();
        // One looper pass, so that work the switch posted runs before the next step.
        await(() -> true);
    }

    /** Taps the edit button under the swipeable row holding the name. */
    private static void edit(ShopActivity shop, String name) {
        View[] row = new View[1];
        // The whole swipe row must hold the name; its edit button is then found inside it.
        await(() -> (row[0] = first(shop.findViewById(R.id.flFragment), v -> v instanceof SwipeLayout && holds(v, name))) != null);
        row[0].findViewById(R.id.imgEditComment).performClick();
        await(() -> true);
    }

    /** Taps the last button of the action bar (the screen's own action: add, remove). */
    private static void bar(ShopActivity shop) {
        bar(shop, -1);
    }

    /** Taps the action bar's button at the index among the icon buttons (-1: the last). */
    private static void bar(ShopActivity shop, int index) {
        // Only ImageView children count, so other views in the bar don't shift the index; -1 maps
        // to the last icon, for example index 2 of three.
        ViewGroup buttons = shop.findViewById(R.id.llActionButtons);
        List<View> icons = new ArrayList<>();
        for (int i = 0; i < buttons.getChildCount(); i++) if (buttons.getChildAt(i) instanceof ImageView) icons.add(buttons.getChildAt(i));
        icons.get(index < 0 ? icons.size() - 1 : index).performClick();
        await(() -> true);
    }

    /** Types the keys one by one at the end of the field in the shown dialog (\b erases one). */
    private static void keys(int id, String keys) {
        // The field is looked up in the latest dialog, so the dialog must already be showing.
        EditText field = ShadowDialog.getLatestDialog().findViewById(id);
        for (char c : keys.toCharArray()) {
            if (c == '\b') field.getText().delete(field.length() - 1, field.length());
            else field.getText().append(c);
        }
    }

    /** Taps the floating action button of the screen shown. */
    private static void fab(ShopActivity shop) {
        // After a fragment transaction, the new fragment has a view only once the looper has run,
        // so the view is awaited first.
        await(() -> shop.getSupportFragmentManager().findFragmentById(R.id.flFragment).getView() != null);
        shop.getSupportFragmentManager().findFragmentById(R.id.flFragment).getView().findViewById(R.id.fabButton).performClick();
        await(() -> true);
    }
}
