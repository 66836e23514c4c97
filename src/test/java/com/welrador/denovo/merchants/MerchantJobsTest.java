package com.welrador.denovo.merchants;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.MerchantListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Merchants and contacts (jobs MER-1 … MER-12) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MerchantJobsTest extends AppTestSupport {

    /** MER-1: the manager opens Merchants from the home screen, sees the company's merchants and searches. */
    @Test
    public void managerListsAndSearchesMerchants() {
        Activity home = loginAs("manager", "demo1234");
        home.findViewById(R.id.btnNavigation).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        androidx.drawerlayout.widget.DrawerLayout dl = home.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_layout);
        System.out.println("DRAWER children " + dl.getChildCount() + " open=" + dl.isDrawerOpen(androidx.core.view.GravityCompat.START));
        for (int i = 0; i < dl.getChildCount(); i++) System.out.println(" child " + dl.getChildAt(i) + " vis=" + dl.getChildAt(i).getVisibility());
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
