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
import static org.junit.Assert.assertTrue;

/** Shop jobs SHP-13 (X report) and SHP-14 (close the batch) from the category screen's actions. */
public class ShopReportJobsTest extends ShopTestSupport {

    @Test
    public void printsAnXReport() {
        ShopActivity shop = openAsLucy();
        sellLatteForCash(shop);
        int before = printed().size();
        action(shop, "Print X Report");
        Activity receipt = start(nextStartedActivity());
        await(() -> shows(receipt, "Receipts"));
        List<String> printed = printed();
        assertEquals(before + 1, printed.size());
        String report = printed.get(before);
        assertTrue(report, report.contains("X REPORT") && report.contains("Cafe menu") && report.contains("$4.25") && report.contains("Lucy Tran"));
    }

    /** A cash sale of one latte ($4.25), back on the category screen. */
    private void sellLatteForCash(ShopActivity shop) {
        click(shop, "Coffee");
        add(shop, () -> click(shop, "Latte"));
        openCart(shop);
        click(shop, "Checkout");
        choose("Cash");
        tap(R.id.btnCash10);
        tap(R.id.btnPositive);
        await(() -> nextStartedActivity() != null);
        await(() -> shows(shop, "Bakery"));
    }

    /** Taps the actions button (the last one in the action bar) and picks the action. */
    private static void action(ShopActivity shop, String name) {
        ViewGroup bar = shop.findViewById(R.id.llActionButtons);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        choose(name);
    }

    private static List<String> printed() {
        return ((PeripheralConfiguration.RecordingPrinter) DeviceManager.getInstance().getPrinterDevice()).printedReceipts();
    }
}
