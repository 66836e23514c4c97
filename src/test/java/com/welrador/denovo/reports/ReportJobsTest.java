package com.welrador.denovo.reports;

import android.app.Activity;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.reports.ReportPhoneActivity;
import com.welrador.denovo.ui.view.activity.AccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;

/** Reports against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ReportJobsTest extends AppTestSupport {

    /** The home chart, the manager summary, card types drilled into and moved a month back. */
    @Test
    public void managerSummaryAndCardsDrillDown() {
        AccountActivity home = loginAs("manager", "demo1234");
        await(() -> shows(home, "Total amount"));
        // The reports are opened by calling the home activity's handler directly rather than
        // tapping a view.
        home.onAccountReportsClicked();
        ReportPhoneActivity reports = start(nextStartedActivity());
        await(() -> shows(reports, "Card types") && shows(reports, "Sunrise Books") && shows(reports, "Z11000000001"));
        click(reports, "Card types");
        await(() -> shows(reports, "Card Types for") && shows(reports, "10 transactions"));
        // The month shown before stepping back is kept so the test can check that the header no
        // longer names it.
        String month = ((android.widget.TextView) reports.findViewById(R.id.spnValue)).getText().toString();
        reports.findViewById(R.id.btnArrowLeft).performClick();
        await(() -> shows(reports, "Card Types for") && !shows(reports, "Card Types for " + month));
    }

    /** A merchant sees the summary chart on the merchant home and opens the merchant reports. */
    @Test
    public void merchantSummaryReports() {
        Activity home = loginAs("merchant", "demo1234");
        await(() -> shows(home, "Total amount"));
        assertFalse(shows(home, "Can not load charts"));
        click(home, "Reports");
        ReportPhoneActivity reports = start(nextStartedActivity());
        await(() -> shows(reports, "Summary for") && shows(reports, "Card types"));
        // Sunrise Books appears in the manager's reports; a merchant's reports must not list it.
        assertFalse(shows(reports, "Sunrise Books"));
    }
}
