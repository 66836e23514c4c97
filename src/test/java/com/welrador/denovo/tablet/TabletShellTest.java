/*
 * Checks the tablet shell under Robolectric, with the @Config qualifiers giving a wide landscape
 * screen. The test logs in as the manager and waits until the flContent container holds the
 * account screen. It then clicks each side-menu label in turn and waits until the matching
 * fragment class occupies flContent. content() reads whatever fragment currently sits in that
 * container, so each wait holds until the swap has been committed.
 */
package com.welrador.denovo.tablet;

import androidx.fragment.app.Fragment;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.MainTabletActivity;
import com.welrador.denovo.ui.view.fragment.AccountFragment;
import com.welrador.denovo.ui.view.fragment.BatchListFragment;
import com.welrador.denovo.ui.view.fragment.FeedbackFragment;
import com.welrador.denovo.ui.view.fragment.LocationListFragment;
import com.welrador.denovo.ui.view.fragment.LoyaltyListFragment;
import com.welrador.denovo.ui.view.fragment.MerchantListFragment;
import com.welrador.denovo.ui.view.fragment.MessageListFragment;
import com.welrador.denovo.ui.view.fragment.NotificationListFragment;
import com.welrador.denovo.ui.view.fragment.TerminalListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The tablet start: launcher → login → MainTabletActivity, whose side menu swaps each area in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h2000dp-land")
public class TabletShellTest extends AppTestSupport {

    @Test
    public void staffLoginOpensTabletShellAndSideMenuSwapsScreens() {
        // All demo users share the password "demo1234". The login lands on the tablet main
        // activity, whose first content is the account screen.
        MainTabletActivity main = loginAs("manager", "demo1234");
        await(() -> content(main) instanceof AccountFragment);

        // Each entry pairs a visible menu label with the fragment class expected in flContent. The
        // last entry, "My account", returns to the starting screen, which the final assertion
        // relies on.
        Object[][] items = {
                {"Merchants", MerchantListFragment.class}, {"Locations", LocationListFragment.class},
                {"Terminals", TerminalListFragment.class}, {"Transactions", BatchListFragment.class},
                {"Call me", MessageListFragment.class}, {"Loyalty", LoyaltyListFragment.class},
                {"Notifications", NotificationListFragment.class}, {"Feedback", FeedbackFragment.class},
                {"My account", AccountFragment.class}};
        for (Object[] item : items) {
            click(main, (String) item[0]);
            // The class is known only at run time, so isInstance stands in for instanceof. A null
            // from content() is never an instance, so the wait keeps polling until the new
            // fragment is attached.
            await(() -> ((Class<?>) item[1]).isInstance(content(main)));
        }
        assertTrue(content(main) instanceof AccountFragment);
    }

    private static Fragment content(MainTabletActivity activity) {
        // findFragmentById returns the fragment attached to the flContent container, or null while
        // none is attached.
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }
}
