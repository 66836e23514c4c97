package com.welrador.denovo.payments;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.DenovoApplication;
import com.welrador.denovo.ui.view.activity.PaymentActivity;
import com.welrador.denovo.ui.view.activity.PaymentSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.terminal.TerminalStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PaymentJobsTest extends AppTestSupport {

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

    @Test
    public void probe() {
        Activity home = loginAs("merchant", "demo1234");
        DenovoApplication.getAppComponent().navigator().navigateToPayment(home, false);
        PaymentActivity payment = start(nextStartedActivity());
        Activity settings = start(nextStartedActivity());
        try { await(() -> false); } catch (AssertionError e) { }
        dump(settings.getWindow().getDecorView(), "");
    }
}
