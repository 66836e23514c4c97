/*
 * Robolectric tests that sign in as the manager and work through transaction batches, a batch's
 * transactions, a transaction report and receipts, checking what each screen shows and the mail
 * intents it sends. Every test starts from openBatches, and each later screen is launched by
 * taking the intent queued by the last tap with nextStartedActivity and starting it with start.
 * html waits for the receipt WebView to be loaded and returns the HTML that was passed to it.
 * share grants the storage permissions, taps the share button, and returns the started intent
 * after checking that it is a send action. The tests depend on the batch, transaction and amount
 * texts supplied by the backend data used in testing.
 */
package com.welrador.denovo.transactions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.AccountActivity;
import com.welrador.denovo.ui.view.activity.ReceiptActivity;
import com.welrador.denovo.ui.view.activity.TransactionBatchListActivity;
import com.welrador.denovo.ui.view.activity.TransactionReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Batches, transactions and receipts against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TransactionJobsTest extends AppTestSupport {

    /** The manager opens Transactions from the home screen and sees the company's batches. */
    private TransactionBatchListActivity openBatches() {
        AccountActivity home = loginAs("manager", "demo1234");
        // Calls the home screen's handler directly instead of tapping a view, then launches the
        // intent it queued.
        home.onAccountBatchListClicked();
        TransactionBatchListActivity list = start(nextStartedActivity());
        await(() -> shows(list, "Batch #18"));
        return list;
    }

    private static String html(Activity screen) {
        WebView web = screen.findViewById(R.id.wvReceipt);
        // Waits until loadDataWithBaseURL has been called, because the receipt HTML may arrive
        // after the screen starts.
        await(() -> Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** Taps the share button and returns the mail the app hands to the system. */
    private static Intent share(Activity screen, int fab) {
        // Both storage permissions are granted before the tap, so the share runs with storage
        // access already in place.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Waits until the share button is shown on screen before clicking it.
        await(() -> screen.findViewById(fab).isShown());
        screen.findViewById(fab).performClick();
        // The share action must queue an ACTION_SEND intent as the very next started activity.
        Intent mail = nextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        return mail;
    }

    /** The batches are listed, filtered by TPN, and the filter is cleared. */
    @Test
    public void managerFiltersBatchesAndClearsTheFilter() {
        TransactionBatchListActivity list = openBatches();
        assertTrue(shows(list, "Merchant: Sunrise Books"));
        list.findViewById(R.id.fabButton).performClick();
        Activity filter = start(nextStartedActivity());
        // A short, malformed TPN is rejected with "Invalid value", and the filter screen stays
        // open.
        type(filter, "TPN", "Z1100-3");
        filter.findViewById(R.id.fabButton).performClick();
        await(() -> shows(filter, "Invalid value"));
        type(filter, "TPN", "Z11000000003");
        filter.findViewById(R.id.fabButton).performClick();
        // A valid TPN closes the filter; the list then shows the TPN label and hides the batches
        // of the other terminal.
        await(() -> filter.isFinishing() && shows(list, "TPN: Z11000000003") && !shows(list, "Z11000000001"));
        list.findViewById(R.id.imgClearFilters).performClick();
        // Clearing the filter brings the hidden terminal's batches back into the list.
        await(() -> shows(list, "Z11000000001"));
    }

    /** A batch's transactions; a transaction receipt is shown and mailed as a PDF. */
    @Test
    public void batchTransactionsAndReceiptExportedAsPdf() throws Exception {
        click(openBatches(), "Batch #17");
        Activity txs = start(nextStartedActivity());
        await(() -> shows(txs, "#161  Sale") && shows(txs, "MasterCard ************8519") && shows(txs, "$17.56"));
        assertTrue(shows(txs, "Merchant: Sunrise Cafe"));
        ViewGroup rows = txs.findViewById(R.id.rvList);
        // Scans only the rows the RecyclerView has laid out and taps the print icon of the row
        // whose title starts with #161.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString().startsWith("#161")) {
                rows.getChildAt(i).findViewById(R.id.imgPrintReceipt).performClick();
            }
        }
        ReceiptActivity receipt = start(nextStartedActivity());
        assertTrue(html(receipt).contains("MERCHANT COPY"));
        Intent mail = share(receipt, R.id.fabButton);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Denovo. Receipt."));
        Uri pdf = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", pdf.getScheme()); // a file URI can't leave the app
        try (InputStream in = receipt.getContentResolver().openInputStream(pdf)) {
            // ISO-8859-1 maps each byte to exactly one character, so the binary file's header can
            // be compared as text.
            assertTrue(new String(in.readAllBytes(), "ISO-8859-1").startsWith("%PDF"));
        }
    }

    /** A transaction's report tabs; its details are mailed as text. */
    @Test
    public void transactionReportAndDetailsMailed() {
        click(openBatches(), "Batch #17");
        Activity txs = start(nextStartedActivity());
        click(txs, "#161  Sale");
        TransactionReportActivity report = start(nextStartedActivity());
        await(() -> shows(report, "Customer") && shows(report, "Card Holder"));
        assertTrue(html(report).contains("MERCHANT COPY"));
        ((ViewPager) report.findViewById(R.id.vpContent)).setCurrentItem(2);
        ViewGroup tabs = (ViewGroup) report.findViewById(R.id.vpContent).getParent().getParent();
        tabs.getChildAt(1).performClick();
        Intent mail = nextStartedActivity();
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Denovo. Receipt details."));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Total Amount: $17.56"));
    }

    /** A batch receipt from the list's print action, mailed with the batch in the subject. */
    @Test
    public void batchReceiptMailed() {
        TransactionBatchListActivity list = openBatches();
        // findViewById returns the first matching view, so this taps the print icon of the first
        // batch row.
        list.findViewById(R.id.imgPrintReceipt).performClick();
        ReceiptActivity receipt = start(nextStartedActivity());
        assertTrue(html(receipt).contains("BATCH REPORT"));
        Intent mail = share(receipt, R.id.fabButton);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Denovo. Batch Report. Sunrise Cafe Z11000000001"));
        // The batch mail carries a non-empty text body as well as the subject.
        assertFalse(mail.getStringExtra(Intent.EXTRA_TEXT).isEmpty());
    }
}
