package com.welrador.denovo.shop;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.R;
import com.welrador.denovo.DenovoApplication;
import com.welrador.denovo.di.components.ApplicationComponent;
import com.welrador.denovo.shop.ui.ShopActivity;
import com.welrador.denovo.pos.BarcodeScannedEvent;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.shop.ui.ShopService;
import com.welrador.denovo.shop.ui.view.ShopCartBadgeView;
import com.welrador.denovo.ui.view.activity.PaymentSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.terminal.TerminalStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What the shop tests share: the terminal stand-in, opening the shop as the merchant and signing operator Lucy in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public abstract class ShopTestSupport extends AppTestSupport {

    protected TerminalStandIn terminal;

    @Before
    public void startTerminal() throws Exception {
        terminal = TerminalStandIn.start(0, 0);
    }

    @After
    public void stopTerminal() {
        terminal.stop();
    }

    /** Picks the row holding the text in the shown list dialog (a picker), as a tap would. */
    protected static void choose(String text) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && byClass(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class) != null);
        ListView list = (ListView) byClass(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row instanceof TextView ? ((TextView) row).getText().toString().contains(text) : String.valueOf(list.getAdapter().getItem(i)).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                await(() -> true);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    protected static ApplicationComponent app() {
        return DenovoApplication.getAppComponent();
    }

    /** From the summary's DejaPay card, not configured yet: fills in the WiFi terminal, unsaved. */
    protected PaymentSettingsActivity fillTerminal(Activity home) {
        click(home, "DejaPay");
        Activity settings;   // the phone opens DejaPay, which opens its settings; the tablet shows DejaPay in place
        do settings = start(nextStartedActivity()); while (!(settings instanceof PaymentSettingsActivity));
        click(settings, "Terminal (TPN)");
        choose("Z11000000001");
        type(settings, "Terminal host", "127.0.0.1");
        type(settings, "Terminal port", String.valueOf(terminal.tcpPort()));
        return (PaymentSettingsActivity) settings;
    }

    /**
     * The merchant picks "Cafe menu" for the register in the inventory settings,
     * which switches inventory mode on, and the payment screen forwards to the shop, which opens it.
     */
    protected ShopActivity openShop(Activity home) {
        PaymentSettingsActivity settings = fillTerminal(home);
        click(settings, "Inventory");
        click(settings, "Inventory");
        choose("Cafe menu");
        click(settings, "Save");
        await(() -> shop().getInventory() != null);
        settings.onBackPressed();
        await(() -> shows(settings, "Inventory Mode"));
        settings.findViewById(R.id.fabButton).performClick();
        Activity next;   // DejaPay, which forwards to the shop (a start left over from DejaPay's first opening may come first)
        do next = start(nextStartedActivity()); while (!(next instanceof ShopActivity));
        ShopActivity shop = (ShopActivity) next;
        await(() -> shows(shop, "Lucy"));
        return shop;
    }

    protected static ShopService shop() {
        return new ShopService(app().preferenceService(), app().userService());
    }

    /** Signs operator Lucy in with her PIN; the category screen opens. */
    protected ShopActivity openAsLucy() {
        ShopActivity shop = openShop(loginAs("merchant", "demo1234"));
        click(shop, "Lucy Tran");
        type(shop, "Password", "1111");
        click(shop, "OK");
        await(() -> shows(shop, "Coffee"));
        return shop;
    }

    /** True if the text is shown in a view, a dialog or the latest toast. */
    protected static boolean told(Activity activity, String text) {
        return shows(activity, text) || String.valueOf(ShadowToast.getTextOfLatestToast()).contains(text);
    }

    /** The number of pieces in the register's cart. */
    protected static int inCart() {
        int count = 0;
        try {
            for (ShopCartItem line : app().shopCartRepository().getCart(app().userService().user().merchantId(), shop().getInventory().getId())
                    .toBlocking().first().getItems()) {
                count += line.getQuantity();
            }
        } catch (NullPointerException e) {
            return -1; // the app is replacing the cart's row right now
        }
        return count;
    }

    /** Taps the view holding the text and waits for the cart to grow by one piece. */
    protected static void add(Activity activity, Runnable tap) {
        int before = inCart();
        tap.run();
        await(() -> inCart() == before + 1);
    }

    /** Taps the view with the id in the shown dialog. */
    protected static void tap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        await(() -> true);
    }

    /** Taps the cart badge in the action bar. */
    protected static void openCart(Activity activity) {
        View[] badge = new View[1];
        await(() -> (badge[0] = byClass(activity.getWindow().getDecorView(), ShopCartBadgeView.class)) != null);
        View v = badge[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        await(() -> true);
    }

    /** Turns the device: the system recreates the shop screen; returns the new one. */
    protected static ShopActivity turn(ShopActivity shop) {
        Activity[] made = new Activity[1];
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) { made[0] = a; }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            public void onActivityDestroyed(Activity a) { }
        });
        shop.recreate();
        await(() -> made[0] instanceof ShopActivity);
        return (ShopActivity) made[0];
    }

    protected static View byClass(View view, Class<?> type) {
        return first(view, type::isInstance);
    }
}
