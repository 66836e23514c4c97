package com.welrador.denovo.billing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.AccountActivity;
import com.welrador.denovo.ui.view.activity.PollListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;

/** Loyalty and polls (jobs LOY-1, LOY-2, POL-1, POL-2) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class LoyaltyPollJobsTest extends AppTestSupport {

    /** LOY-1, LOY-2: the merchant's loyalty customers from the home card, then one customer's accounts. */
    @Test
    public void loyaltyListAndAccounts() {
        Activity home = loginAs("merchant", "demo1234");
        click(home, "Loyalty");
        Activity list = start(nextStartedActivity());
        try { await(() -> shows(list, "0301")); } finally { dump(list); }
        click(list, "0301");
        Activity details = start(nextStartedActivity());
        try { await(() -> shows(details, "Coffee club")); } finally { dump(details); }
    }

    /** POL-1, POL-2: the merchant's polls from the home card, then a poll's answers. */
    @Test
    public void pollsAndAnswers() {
        Activity home = loginAs("merchant", "demo1234");
        click(home, "Polls");
        Activity polls = start(nextStartedActivity());
        try { await(() -> shows(polls, "Visit rating") && shows(polls, "Recommendation")); } finally { dump(polls); }
        assertFalse(shows(polls, "Dinner"));
        click(polls, "Visit rating");
        Activity answers = start(nextStartedActivity());
        try { await(() -> shows(answers, "Olivia")); } finally { dump(answers); }
    }

    /** POL-1 outside merchant mode: the manager gets the error with retry. */
    @Test
    public void pollsOutsideMerchantModeFail() {
        AccountActivity home = loginAs("manager", "demo1234");
        Activity polls = start(PollListActivity.getCallingIntent(home));
        try { await(() -> polls.findViewById(R.id.btnRetry).isShown()); } finally { dump(polls); }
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
