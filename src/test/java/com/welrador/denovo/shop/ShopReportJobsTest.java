/*
 * Checks the X report and the batch close the operator starts from the category screen's actions
 * menu, by reading what the recording printer received. Each test sells two lattes for cash, notes
 * how many receipts were printed, runs the action, then reads the new receipt at that index.
 * Closing the batch must empty the next X report of the closed sales, and an operator without the
 * grant is not offered the close at all.
 */
package com.welrador.denovo.shop;

import android.app.Activity;
import android.view.ViewGroup;

import com.welrador.denovo.R;
import com.welrador.denovo.peripherals.DeviceManager;
import com.welrador.denovo.shop.ui.ShopActivity;
import com.welrador.lib.peripherals.PeripheralConfiguration;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shop's X report and batch close, from the category screen's actions. */
public class ShopReportJobsTest extends ShopTestSupport {

    @Test
    public void printsAnXReport() {
        ShopActivity shop = openAsLucy();
        sellTwoLattesForCash(shop);
        // The printer keeps every receipt of the run, so the count taken here is the index the new
        // report will get.
        int before = printed().size();
        action(shop, "Print X Report");
        Activity receipt = start(nextStartedActivity());
        await(() -> shows(receipt, "Receipts"));
        List<String> printed = printed();
        assertEquals(before + 1, printed.size());
        String report = printed.get(before);
        // The two lattes come to $8.50, so the per-item total of $4.25 is that sum over two items.
        assertTrue(report, report.contains("X REPORT") && report.contains("Cafe menu") && report.contains("$8.50") && report.contains("Lucy Tran"));
        assertTrue(report, report.contains(">Sales/Items</Left><Right>0.50<") && report.contains(">Total Sales/Items</Left><Right>$4.25<"));
    }

    @Test
    public void closesTheBatch() {
        ShopActivity shop = openAsLucy();
        sellTwoLattesForCash(shop);
        int before = printed().size();
        action(shop, "Close Batch");
        Activity receipt = start(nextStartedActivity());
        // The Z report may be printed after the receipt screen is started, so the wait also polls
        // the printer.
        await(() -> shows(receipt, "Receipts") && printed().size() > before);
        String z = printed().get(before);
        assertTrue(z, z.contains("Z REPORT") && z.contains("$8.50") && z.contains("Lucy Tran"));
        assertTrue(z, z.contains(">Sales/Items</Left><Right>0.50<") && z.contains(">Total Sales/Items</Left><Right>$4.25<"));
        action(shop, "Print X Report");
        // The receipt start of the second report is taken but not started, so the shop screen
        // stays in front.
        nextStartedActivity();
        await(() -> printed().size() > before + 1);
        String x = printed().get(before + 1);
        // After the close the same sales must be absent from the next X report: neither the total
        // nor the operator appears.
        assertTrue("the closed sales are gone: " + x, x.contains("X REPORT") && !x.contains("$8.50") && !x.contains("Lucy Tran"));
    }

    @Test
    public void closingTheBatchNeedsTheGrant() {
        ShopActivity shop = openShop(loginAs("merchant", "demo1234"));
        click(shop, "Sam Lee");
        type(shop, "Password", "2222");
        click(shop, "OK");
        await(() -> shows(shop, "Coffee"));
        openActions(shop);
        await(() -> shows(shop, "Print X Report"));
        // The actions menu opens for Sam, but his menu must lack the batch close while still
        // offering the X report.
        assertFalse(shows(shop, "Close Batch"));
    }

    /** A cash sale of two lattes ($8.50), back on the category screen. */
    private void sellTwoLattesForCash(ShopActivity shop) {
        click(shop, "Coffee");
        add(shop, () -> click(shop, "Latte"));
        add(shop, () -> click(shop, "Latte"));
        openCart(shop);
        click(shop, "Checkout");
        choose("Cash");
        tap(R.id.btnCash10);
        tap(R.id.btnPositive);
        // The receipt screen's start is taken but not started, so the test returns to the shop's
        // category screen.
        nextStartedActivity();
        await(() -> shows(shop, "Bakery"));
    }

    /** Taps the actions button (the last one in the action bar) and picks the action. */
    private static void action(ShopActivity shop, String name) {
        openActions(shop);
        choose(name);
    }

    private static void openActions(ShopActivity shop) {
        ViewGroup bar = shop.findViewById(R.id.llActionButtons);
        // Unlike the item tests' bar helper, this taps the bar's last child whatever its kind.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
    }

    private static List<String> printed() {
        return ((PeripheralConfiguration.RecordingPrinter) DeviceManager.getInstance().getPrinterDevice()).printedReceipts();
    }
}
