package com.welrador.denovo.shop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.DenovoApplication;
import com.welrador.denovo.di.components.ApplicationComponent;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.shop.ui.ShopActivity;
import com.welrador.denovo.shop.ui.ShopService;
import com.welrador.denovo.ui.view.activity.PaymentSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.terminal.TerminalStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Shop jobs SHP-1 … SHP-18 as the merchant, against the backend and terminal stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShopJobsTest extends AppTestSupport {

    private TerminalStandIn terminal;

    @Before
    public void startTerminal() throws Exception {
        terminal = TerminalStandIn.start(0, 0);
    }

    @After
    public void stopTerminal() {
        terminal.stop();
    }

    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "' hint=" + ((TextView) v).getHint() : "";
        System.out.println(ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    /** Picks the row holding the text in the shown list dialog (a picker), as a tap would. */
    private static void choose(String text) {
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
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

    private static ApplicationComponent app() {
        return DenovoApplication.getAppComponent();
    }

    /** Saves PAY-2's result: the register pays through the WiFi terminal. */
    private void saveTerminal() {
        {
            PaymentSettings settings = new PaymentSettings(PaymentSettings.Connectivity.WiFi);
            settings.setParameterString(PaymentSettings.Parameter.WiFi_Host, "127.0.0.1");
            settings.setParameterInt(PaymentSettings.Parameter.WiFi_Port, terminal.tcpPort());
            app().paymentRepository().saveSettings(app().userService().user().userId(), settings);
        }
    }

    @Test
    public void probe() {
        Activity home = loginAs("merchant", "demo1234");
        app().navigator().navigateToShop(home);
        ShopActivity shop = start(nextStartedActivity());
        assertEquals(PaymentSettingsActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        saveTerminal();
        app().navigator().navigateToPaymentSettings(home);
        PaymentSettingsActivity settings = start(nextStartedActivity());
        settings.showInventorySettings();
        click(settings, "Inventory");
        choose("Cafe menu");
        for (int i = 0; i < 50; i++) await(() -> true); dump(settings.getWindow().getDecorView(), "");
        for (int i = 0; i < 50; i++) await(() -> true);
        dump(settings.getWindow().getDecorView(), "");
        new ShopService(app().preferenceService(), app().userService()).setEnabled(true);
        app().navigator().navigateToShop(home);
        shop = start(nextStartedActivity());
        for (int i = 0; i < 50; i++) await(() -> true);
        dump(shop.getWindow().getDecorView(), "");
    }
}
