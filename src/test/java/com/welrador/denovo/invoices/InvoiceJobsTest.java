package com.welrador.denovo.invoices;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.InvoiceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Invoices and billing (jobs INV-1 … INV-5) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class InvoiceJobsTest extends AppTestSupport {

    @Test
    public void invoices() {
        Activity home = loginAs("merchant", "demo1234");
        Activity list = start(InvoiceListActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        try { await(() -> false); } catch (AssertionError e) { } finally { dump(list); }
        click(list, "#2");
        Activity inv = start(nextStartedActivity());
        try { await(() -> false); } catch (AssertionError e) { } finally { dump(inv); }
        ((ViewGroup) inv.findViewById(R.id.llActionButtons)).getChildAt(0).performClick();
        try { await(() -> false); } catch (AssertionError e) { } finally { dump(inv); }
    }

    @Test
    public void billing() {
        Activity home = loginAs("merchant", "demo1234");
        click(home, "Billing");
        Activity list = start(nextStartedActivity());
        try { await(() -> false); } catch (AssertionError e) { } finally { dump(list); }
        click(list, "Loyalty");
        try { await(() -> false); } catch (AssertionError e) { } finally { dump(list); }
    }

    static void dump(Activity a) {
        StringBuilder b = new StringBuilder();
        dump(a.getWindow().getDecorView(), "", b);
        System.out.println("DUMP " + a.getClass().getSimpleName() + "\n" + b);
    }

    static void dump(View v, String in, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        b.append(in).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) try { b.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception e) { }
        if (v instanceof TextView) b.append(" \"").append(((TextView) v).getText()).append("\"");
        if (v instanceof android.webkit.WebView) b.append(" url=").append(org.robolectric.Shadows.shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
        b.append("\n");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), in + "  ", b);
    }
}
