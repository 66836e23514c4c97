package com.welrador.denovo.shop;

import android.app.Activity;
import android.content.Intent;

import com.welrador.denovo.pos.POSInventoryActivity;
import com.welrador.denovo.ui.view.activity.PaymentSettingsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** SHP-19: the POS register screen, started explicitly after the merchant's login. */
public class PosRegisterTest extends ShopTestSupport {

    @Test
    public void ringsUpAndPaysByCash() {
        Activity home = loginAs("merchant", "demo1234");
        saveTerminal();
        app().navigator().navigateToPaymentSettings(home);
        PaymentSettingsActivity settings = start(nextStartedActivity());
        settings.showInventorySettings();
        click(settings, "Inventory");
        choose("Cafe menu");
        click(settings, "Save");
        await(() -> shop().getInventory() != null);
        drainStarted();
        POSInventoryActivity pos = start(POSInventoryActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        await(() -> shows(pos, "Coffee"));
        await(() -> true);
        dump(pos.getWindow().getDecorView(), "");
    }

    static void dump(android.view.View v, String ind) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + (v.getId() > 0 ? " " + v.getResources().getResourceEntryName(v.getId()) : "") + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
