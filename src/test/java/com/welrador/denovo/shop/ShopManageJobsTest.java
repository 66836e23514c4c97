package com.welrador.denovo.shop;

import android.view.View;
import android.view.ViewGroup;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.ui.ShopActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Shop jobs SHP-15 … SHP-18 (managing inventories, categories, items and units) as operator Lucy. */
public class ShopManageJobsTest extends ShopTestSupport {

    @Test
    public void managesInventories() {
        ShopActivity shop = openAsLucy();
        shop.showInventories();
        await(() -> shows(shop, "Cafe menu"));
        fab(shop);
        type(shop, "Name", "Food truck");
        click(shop, "Add Tax");
        type(shop, "Value, %", "150");
        tap(R.id.btnPositive);
        assertTrue(shows(shop, "Can not be empty") && shows(shop, "Must be less or equal than 100"));
        type(shop, "Name", "Truck tax");
        type(shop, "Value, %", "8");
        tap(R.id.btnPositive);
        await(() -> shows(shop, "Truck tax"));
        fab(shop);
        await(() -> told(shop, "Inventory saved"));
        Inventory saved = inventory("Food truck");
        assertEquals(8.0, saved.getTaxes().get(0).getValue(), 0.001);
        shop.onBackPressed();
        await(() -> shows(shop, "Food truck"));
    }

    private static Inventory inventory(String name) {
        for (Inventory i : app().shopRepository().getInventories().toBlocking().first()) {
            if (name.equals(i.getName())) return i;
        }
        return null;
    }

    /** Taps the floating action button of the screen shown. */
    private static void fab(ShopActivity shop) {
        await(() -> shop.getSupportFragmentManager().findFragmentById(R.id.flFragment).getView() != null);
        shop.getSupportFragmentManager().findFragmentById(R.id.flFragment).getView().findViewById(R.id.fabButton).performClick();
        await(() -> true);
    }
}
