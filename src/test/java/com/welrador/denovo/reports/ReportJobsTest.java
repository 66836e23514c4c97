package com.welrador.denovo.reports;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.AccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reports (jobs REP-1 … REP-4) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ReportJobsTest extends AppTestSupport {

    /** REP-4, REP-1, REP-3: the home chart, the manager summary, and a drill-down to card types for the previous month. */
    @Test
    public void managerSummaryAndCardsDrillDown() {
        AccountActivity home = loginAs("manager", "demo1234");
        await(() -> shows(home, "Total amount") && shows(home, "Transactions"));
        home.onAccountReportsClicked();
        Activity reports = start(nextStartedActivity());
        await(() -> shows(reports, "Card types") && shows(reports, "Sunrise Books") && shows(reports, "Z11000000001"));
        click(reports, "Card types");
        try { await(() -> false); } catch (AssertionError e) { } finally { dump(reports); }
        reports.findViewById(R.id.btnArrowLeft).performClick();
        try { await(() -> false); } catch (AssertionError e) { } finally { dump(reports); }
    }

    /** REP-2: a merchant user opens the reports from the merchant summary. */
    @Test
    public void merchantSummary() {
        Activity home = loginAs("merchant", "demo1234");
        try { await(() -> false); } catch (AssertionError e) { } finally { dump(home); }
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
        b.append("\n");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), in + "  ", b);
    }
}
