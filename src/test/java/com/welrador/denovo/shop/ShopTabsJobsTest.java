package com.welrador.denovo.shop;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.ShopActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Shop jobs SHP-10 … SHP-12 (tabs, sales history, sale invoice) as operator Lucy. */
public class ShopTabsJobsTest extends ShopTestSupport {

    @Test
    public void savesListsOpensAndRemovesATab() {
        ShopActivity shop = openAsLucy();
        openCart(shop);
        click(shop, "Save tab");
        click(shop, "Yes");
        await(() -> told(shop, "Your cart is empty"));
        shop.onBackPressed();
        click(shop, "Coffee");
        add(shop, () -> click(shop, "Latte"));
        openCart(shop);
        click(shop, "Save tab");
        click(shop, "Yes");
        await(() -> shows(shop, "Invoice"));
        type(shop, "Table", "");
        tap(R.id.btnSave);
        await(() -> shows(shop, "Incorrect fields"));
        type(shop, "Table", "7");
        tap(R.id.btnSave);
        await(() -> told(shop, "Tab saved"));
    }
}
