package com.welrador.denovo.invoices;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.InvoiceListActivity;
import com.welrador.denovo.ui.view.activity.InvoiceReceiptActivity;
import com.welrador.denovo.ui.view.activity.MainTabletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Invoices and billing against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class InvoiceJobsTest extends AppTestSupport {

    /**
     * The merchant's invoices; a paid one opens as its receipt page and its "Pay"
     * action is refused with an error and retry. (On the phone nothing navigates to the invoice
     * list, so it is started as its host would.)
     */
    @Test
    public void invoicesListedAndPaidInvoiceRefused() {
        loginAs("merchant", "demo1234");
        Activity list = start(InvoiceListActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        await(() -> shows(list, "#3") && shows(list, "$49.89") && shows(list, "Unpaid") && shows(list, "Paid"));
        click(list, "#2");
        InvoiceReceiptActivity invoice = start(nextStartedActivity());
        await(() -> shows(invoice, "Invoice #2") && invoice.findViewById(R.id.imgInvoicePage).isShown());
        ((ViewGroup) invoice.findViewById(R.id.llActionButtons)).getChildAt(0).performClick();
        await(() -> shows(invoice, "Something went wrong") && invoice.findViewById(R.id.btnRetry).isShown());
        assertNull(Shadows.shadowOf((WebView) invoice.findViewById(R.id.wvReceipt)).getLastLoadedUrl());
    }

    /**
     * On the tablet: merchant summary, Billing, an invoice row; its PDF page shows (rendered
     * by the host's renderer stand-in) and the share button hands the PDF on in a mail.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h2000dp-land")
    public void invoicePageShownAndExported() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainTabletActivity main = loginAs("harbor", "demo1234");
        click(main, "Billing");
        click(main, "#4");
        await(() -> ((ImageView) main.findViewById(R.id.imgInvoicePage)).getDrawable() != null
                && !main.findViewById(R.id.rlProgress).isShown() && main.findViewById(R.id.fabButton).isShown());
        main.findViewById(R.id.fabButton).performClick();
        Intent mail = nextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(String.valueOf(mail.getExtras().get(Intent.EXTRA_STREAM)).endsWith(".pdf"));
    }

    /** The storage prompt is answered after a rotation; the invoice page then loads. */
    @Test
    public void invoiceLoadsWhenStorageGrantedAfterRotation() {
        loginAs("merchant", "demo1234");
        Activity list = start(InvoiceListActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        click(list, "#2");
        ActivityController<InvoiceReceiptActivity> screen =
                Robolectric.buildActivity(InvoiceReceiptActivity.class, nextStartedActivity()).setup();
        ShadowActivity.PermissionsRequest prompt = Shadows.shadowOf(screen.get()).getLastRequestedPermission();
        screen.recreate();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(prompt.requestedPermissions);
        screen.get().onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        await(() -> ((ImageView) screen.get().findViewById(R.id.imgInvoicePage)).getDrawable() != null);
    }

    /** The unpaid invoice's "Pay" goes through the checkout (on this machine) and opens the payment page. */
    @Test
    public void unpaidInvoicePaid() {
        loginAs("merchant", "demo1234");
        Activity list = start(InvoiceListActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        await(() -> shows(list, "#3"));
        click(list, "#3");
        InvoiceReceiptActivity invoice = start(nextStartedActivity());
        await(() -> shows(invoice, "Invoice #3") && invoice.findViewById(R.id.llActionButtons).isShown());
        ((ViewGroup) invoice.findViewById(R.id.llActionButtons)).getChildAt(0).performClick();
        await(() -> invoice.findViewById(R.id.wvReceipt) != null && String.valueOf(Shadows.shadowOf(
                (WebView) invoice.findViewById(R.id.wvReceipt)).getLastLoadedUrl()).contains("/denovo/checkout/"));
    }

    /** The billing services from the merchant home; a service paid on the checkout page. */
    @Test
    public void billingServicePaid() throws Exception {
        Activity home = loginAs("merchant", "demo1234");
        click(home, "Billing");
        Activity billing = start(nextStartedActivity());
        await(() -> shows(billing, "SMS pack") && shows(billing, "500 SMS messages for polls"));
        click(billing, "Loyalty");
        WebView web = billing.findViewById(R.id.wvReceipt);
        await(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        // the user pays on the checkout page, which redirects the WebView to the return URL
        HttpURLConnection pay = (HttpURLConnection) new URL(Shadows.shadowOf(web).getLastLoadedUrl()).openConnection();
        pay.setInstanceFollowRedirects(false);
        pay.setDoOutput(true);
        try (OutputStream out = pay.getOutputStream()) {
            out.write("card=4111111111111111".getBytes("UTF-8"));
        }
        assertEquals(302, pay.getResponseCode());
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pay.getHeaderField("Location"));
        await(() -> shows(billing, "SMS pack"));
    }
}
