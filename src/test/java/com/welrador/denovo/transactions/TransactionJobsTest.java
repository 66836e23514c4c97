package com.welrador.denovo.transactions;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.ui.view.activity.AccountActivity;
import com.welrador.denovo.ui.view.activity.TransactionBatchListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** Batches, transactions and receipts (jobs TRX-1 … TRX-7) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TransactionJobsTest extends AppTestSupport {

    /** TRX-1: the manager opens Transactions from the home screen and sees the batches. */
    @Test
    public void managerListsBatches() {
        AccountActivity home = loginAs("manager", "demo1234");
        home.onAccountBatchListClicked();
        TransactionBatchListActivity list = start(nextStartedActivity());
        await(() -> shows(list, "Batch #18"));
        list.findViewById(com.welrador.denovo.R.id.fabButton).performClick();
        Activity filter = start(nextStartedActivity());
        await(() -> true);
        dump(filter);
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
