package com.welrador.denovo.billing;

import android.app.Activity;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.AccountActivity;
import com.welrador.denovo.ui.view.activity.PollListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;

/** Loyalty and polls against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class LoyaltyPollJobsTest extends AppTestSupport {

    /** The merchant's loyalty customers from the home card, then one customer's accounts. */
    @Test
    public void loyaltyListAndAccounts() {
        Activity home = loginAs("merchant", "demo1234");
        click(home, "Loyalty");
        Activity list = start(nextStartedActivity());
        await(() -> shows(list, "0301"));
        click(list, "0301");
        Activity details = start(nextStartedActivity());
        await(() -> shows(details, "Coffee club"));
    }

    /** The merchant's polls from the home card, then a poll's answers. */
    @Test
    public void pollsAndAnswers() {
        Activity home = loginAs("merchant", "demo1234");
        click(home, "Polls");
        Activity polls = start(nextStartedActivity());
        await(() -> shows(polls, "Visit rating") && shows(polls, "Recommendation"));
        assertFalse(shows(polls, "Dinner"));
        click(polls, "Menu ideas");
        Activity answers = start(nextStartedActivity());
        await(() -> shows(answers, "Pumpkin soup") && shows(answers, "Ella"));
    }

    /** Polls outside merchant mode: the manager gets the error with retry. */
    @Test
    public void pollsOutsideMerchantModeFail() {
        AccountActivity home = loginAs("manager", "demo1234");
        Activity polls = start(PollListActivity.getCallingIntent(home));
        await(() -> shows(polls, "Failed") && polls.findViewById(R.id.btnRetry).isShown());
    }
}
