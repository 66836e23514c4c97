package com.welrador.denovo.shop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.R;
import com.welrador.denovo.DenovoApplication;
import com.welrador.denovo.di.components.ApplicationComponent;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.shop.ui.ShopActivity;
import com.welrador.denovo.pos.BarcodeScannedEvent;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.shop.ui.ShopService;
import com.welrador.denovo.shop.ui.view.ShopCartBadgeView;
import com.welrador.denovo.ui.view.activity.PaymentSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.terminal.TerminalStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Shop jobs as the merchant, against the backend and terminal stand-ins. */
public class ShopJobsTest extends ShopTestSupport {

    @Test
    public void opensTheShopAndSignsAnOperatorIn() {
        // Before any payment settings exist, the screen the navigator opens starts the payment
        // settings activity in turn; the test starts the first screen and checks that the next
        // start asks for settings.
        Activity home = loginAs("merchant", "demo1234");
        app().navigator().navigateToShop(home);
        start(nextStartedActivity());
        assertEquals("no payment settings", PaymentSettingsActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        ShopActivity shop = openShop(home);
        assertTrue(shop().isConfigured());
        assertFalse("a disabled operator is not offered", shows(shop, "Olga"));
        // A wrong PIN must leave the shop unauthorized; only the second attempt, with Lucy's PIN,
        // opens the category screen and the operator label.
        click(shop, "Lucy Tran");
        type(shop, "Password", "9999");
        click(shop, "OK");
        await(() -> told(shop, "Incorrect PIN"));
        assertFalse(shop().isAuthorized());
        click(shop, "Lucy Tran");
        type(shop, "Password", "1111");
        click(shop, "OK");
        await(() -> shows(shop, "Coffee") && shows(shop, "Operator: Lucy Tran"));
    }

    @Test
    public void browsesAddsAndEditsTheCart() {
        ShopActivity shop = openAsLucy();
        assertTrue(shows(shop, "Bakery") && shows(shop, "Cold drinks"));
        click(shop, "Coffee");
        await(() -> shows(shop, "Cappuccino") && shows(shop, "$4.25"));
        // Each add waits until the cart holds exactly one piece more, so three adds leave two
        // lattes and one espresso.
        add(shop, () -> click(shop, "Latte"));
        add(shop, () -> click(shop, "Latte"));
        add(shop, () -> click(shop, "Espresso"));
        openCart(shop);
        await(() -> shows(shop, "Total: $11.88"));
        // The first "+" matched raises the cart from 3 pieces to 4.
        click(shop, "+");
        await(() -> inCart() == 4);
        click(shop, "×");
        // Two counts are accepted because the pieces left depend on which line's × is matched
        // first.
        await(() -> inCart() == 2 || inCart() == 1);
        click(shop, "Clear");
        await(() -> shows(shop, "Are you sure to clear cart?"));
        click(shop, "Yes");
        await(() -> shows(shop, "Coffee") && !shows(shop, "Checkout"));
        assertEquals(0, inCart());
    }

    @Test
    public void addsItemsByBarcode() {
        ShopActivity shop = openAsLucy();
        click(shop, "Coffee");
        await(() -> shows(shop, "Latte"));
        // Barcodes arrive as events on the app's event bus, as a scanner would send them; a known
        // code adds one piece.
        add(shop, () -> app().eventBus().post(new BarcodeScannedEvent("0400000000048")));
        // An unknown code gives a message and must leave the cart at the one piece added before.
        app().eventBus().post(new BarcodeScannedEvent("999"));
        await(() -> told(shop, "Barcode not found"));
        assertEquals(1, inCart());
    }

    @Test
    public void checksOutByCashWithChange() {
        ShopActivity shop = openAsLucy();
        openCart(shop);
        // Checkout with an empty cart is refused, and the back press returns to the categories
        // before a latte is added.
        click(shop, "Checkout");
        await(() -> told(shop, "You don't have items in your cart"));
        shop.onBackPressed();
        click(shop, "Coffee");
        add(shop, () -> click(shop, "Latte"));
        openCart(shop);
        click(shop, "Checkout");
        await(() -> shows(shop, "Credit card"));
        choose("Cash");
        await(() -> shows(shop, "Total Price: $4.59"));
        tap(R.id.btnCash1);
        tap(R.id.btnPositive);
        await(() -> shows(shop, "Not enough cash"));
        tap(R.id.btnCash10);
        // The change expected is 1 + 10 − 4.59 = 6.41, so the cash buttons must add up rather than
        // the second replacing the first.
        await(() -> shows(shop, "Change: $6.41"));
        tap(R.id.btnPositive);
        Activity receipt = start(nextStartedActivity());
        await(() -> shows(receipt, "Receipts") && shows(receipt, "Merchant"));
    }

    @Test
    public void checksOutByTheTerminal() {
        ShopActivity shop = openAsLucy();
        click(shop, "Bakery");
        add(shop, () -> click(shop, "Croissant"));
        openCart(shop);
        click(shop, "Checkout");
        choose("Credit card");
        Activity receipt = start(nextStartedActivity());
        await(() -> shows(receipt, "Receipts") && shows(receipt, "Customer"));
    }
}
