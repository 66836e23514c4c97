/*
 * Tablet-sized Robolectric tests of the POS register, which runs under a landscape sw800dp
 * configuration. One test rings items up, edits and empties the cart, adds an item by PLU and pays
 * cash with change, then checks the receipt screen. The other starts the register before it has an
 * inventory, picks a terminal and a menu in the register's own settings and then reaches the
 * items.
 */
package com.welrador.denovo.shop;

import android.app.Activity;
import android.view.ViewGroup;

import com.welrador.denovo.R;
import com.welrador.denovo.pos.POSInventoryActivity;
import com.welrador.denovo.pos.POSPaymentReceiptActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The POS register (a tablet screen), started explicitly after the merchant's login. */
@Config(qualifiers = "sw800dp-w1280dp-h2000dp-land")
public class PosRegisterTest extends ShopTestSupport {

    /**
     * Indexed by digit value, so a barcode character maps to its key as DIGITS[c - '0']: '7' gives
     * R.id.t9_key_7.
     */
    private static final int[] DIGITS = {R.id.t9_key_0, R.id.t9_key_1, R.id.t9_key_2, R.id.t9_key_3, R.id.t9_key_4,
            R.id.t9_key_5, R.id.t9_key_6, R.id.t9_key_7, R.id.t9_key_8, R.id.t9_key_9};

    @Test
    public void ringsUpEditsAndPaysByCash() {
        openAsLucy();
        POSInventoryActivity pos = start(POSInventoryActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        await(() -> shows(pos, "Bakery") && shows(pos, "Cold drinks") && shows(pos, "Latte"));
        add(pos, () -> click(pos, "Latte"));
        line(pos, "Latte");
        click(pos, "+1");
        // One tap of +1 on the Latte line makes two Lattes, shown as a $9.18 total.
        await(() -> inCart() == 2 && holds(pos.findViewById(R.id.tvTotalAmount), "$9.18"));
        click(pos, "Delete");
        await(() -> inCart() == 0 && !holds(pos.findViewById(R.id.rvCheckout), "Latte"));
        add(pos, () -> click(pos, "Latte"));
        line(pos, "Latte");
        click(pos, "-1");
        // -1 on the only Latte empties the cart, and saving an empty tab is then refused with a
        // message.
        await(() -> inCart() == 0 && shows(pos, "Save tab"));
        click(pos, "Save tab");
        await(() -> told(pos, "Your cart is empty"));

        click(pos, "PLU");
        // The PLU is keyed digit by digit on the keypad, and the register must then report the
        // matching item.
        for (char digit : "0400000000079".toCharArray()) tap(DIGITS[digit - '0']);
        await(() -> shows(pos, "Barcode found: Still water"));
        add(pos, () -> tap(R.id.t9_key_enter));
        await(() -> holds(pos.findViewById(R.id.tvTotalAmount), "$1.50"));

        click(pos, "Cash");
        await(() -> shows(pos, "Total: $1.50"));
        // One tap of btnCash1 is short of $1.50, so Enter leaves the cash screen unchanged; a
        // second tap gives the $0.50 change, so each tap adds $1.00.
        tap(R.id.btnCash1);
        tap(R.id.t9_key_enter);
        assertTrue("short cash is refused", shows(pos, "Total: $1.50"));
        tap(R.id.btnCash1);
        await(() -> shows(pos, "Change: $0.50"));
        tap(R.id.t9_key_enter);
        Activity receipt = start(nextStartedActivity());
        assertEquals(POSPaymentReceiptActivity.class, receipt.getClass());
        await(() -> shows(receipt, "Cash Sale") && shows(receipt, "$1.50"));
    }

    @Test
    public void forcesPaymentSettingsUntilTheRegisterHasAnInventory() {
        // The merchant's terminal settings are filled and saved; the screen the save starts is
        // taken off the queue without being opened.
        fillTerminal(loginAs("merchant", "demo1234")).findViewById(R.id.fabButton).performClick();
        nextStartedActivity();
        POSInventoryActivity pos = start(POSInventoryActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        // With no inventory chosen, the register opens on its payment settings instead of the
        // items.
        await(() -> shows(pos, "Terminal connection") && shows(pos, "Inventory"));
        click(pos, "Terminal (TPN)");
        choose("Z11000000001");
        click(pos, "Inventory");
        click(pos, "Inventory");
        choose("Cafe menu");
        click(pos, "Save");
        await(() -> told(pos, "Settings saved"));
        // Back leaves the saved settings and shows the chosen menu, and the floating button then
        // opens its items with the Cash action.
        pos.onBackPressed();
        await(() -> shows(pos, "Cafe menu"));
        pos.findViewById(R.id.fabButton).performClick();
        await(() -> shows(pos, "Coffee") && shows(pos, "Cash"));
    }

    /** Taps the cart line holding the text; the command panel shows the line's commands. */
    private static void line(Activity pos, String text) {
        ViewGroup cart = pos.findViewById(R.id.rvCheckout);
        await(() -> holds(cart, text));
        // Every row holding the text is clicked, not just the first.
        for (int i = 0; i < cart.getChildCount(); i++) if (holds(cart.getChildAt(i), text)) cart.getChildAt(i).performClick();
        await(() -> shows(pos, "Delete"));
    }
}
