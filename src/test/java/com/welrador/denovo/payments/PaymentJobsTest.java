package com.welrador.denovo.payments;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welrador.denovo.AppTestSupport;
import com.welrador.denovo.DenovoApplication;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.PaymentActivity;
import com.welrador.denovo.ui.view.activity.PaymentSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import org.robolectric.shadows.ShadowDialog;

import stubs.terminal.TerminalStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** DejaPay payments on the terminal as the merchant, against the terminal stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PaymentJobsTest extends AppTestSupport {

    /**
     * Replaced before every test, so no test sees another test's transactions or printouts; its
     * port is read back through tcpPort() rather than fixed.
     */
    private TerminalStandIn terminal;

    @Before
    public void startTerminal() throws Exception {
        terminal = TerminalStandIn.start(0, 0);
    }

    @After
    public void stopTerminal() {
        terminal.stop();
    }

    /** Logs in as the merchant and taps the summary's DejaPay card; not configured yet, so the settings open. */
    private static Activity openSettings() {
        Activity home = loginAs("merchant", "demo1234");
        click(home, "DejaPay");
        // The first activity the tap starts is started but not kept; the settings screen arrives
        // as the next started activity because DejaPay is not configured yet.
        start(nextStartedActivity());
        Activity settings = start(nextStartedActivity());
        assertTrue(settings instanceof PaymentSettingsActivity);
        // The settings form is only used once this row is on screen.
        await(() -> shows(settings, "Show index page"));
        return settings;
    }

    /** Opens the picker with the title and taps the row holding the text. */
    private static void pick(Activity activity, String title, String text) {
        click(activity, title);
        // The picker is the dialog opened by the click just above, so it must be the latest dialog
        // and a list-style AlertDialog.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        await(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) {
                // Child indexes count only the visible rows, so the adapter position is the first
                // visible position plus the index: with first visible row 3 and a match at child
                // 2, position 5 is clicked. If no row holds the text, nothing is clicked and no
                // error is raised.
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
                break;
            }
        }
        await(() -> true);
    }

    /** Fills the WiFi settings with the stand-in's TCP port and saves; returns the payment screen the app opens. */
    private PaymentActivity configureWifi(Activity settings) {
        // The TPN is picked before host and port so that saving has every required field filled.
        pick(settings, "Terminal (TPN)", "Z11000000001");
        type(settings, "Terminal host", "127.0.0.1");
        type(settings, "Terminal port", String.valueOf(terminal.tcpPort()));
        // The floating button saves the settings, and the app then opens the payment screen.
        settings.findViewById(R.id.fabButton).performClick();
        PaymentActivity payment = start(nextStartedActivity());
        await(() -> shows(payment, "Payment type"));
        return payment;
    }

    /** The HTML the first receipt page of the screen loaded. */
    private static String receiptHtml(Activity activity) {
        // A one-element array lets the waiting lambda keep the WebView it found, since a lambda
        // cannot assign a local variable.
        WebView[] web = new WebView[1];
        // Waits until a WebView exists and has also been given HTML through loadDataWithBaseURL,
        // so the data read next is never from an empty view.
        await(() -> (web[0] = first(activity.getWindow().getDecorView(), WebView.class)) != null
                && Shadows.shadowOf(web[0]).getLastLoadDataWithBaseURL() != null);
        return Shadows.shadowOf(web[0]).getLastLoadDataWithBaseURL().data;
    }

    private static <V extends View> V first(View view, Class<V> type) {
        // Class.cast passes null through, so this returns null when the subtree has no view of the
        // type.
        return type.cast(first(view, type::isInstance));
    }

    /** Flips the switch of the settings row with the title. */
    private static void toggle(Activity activity, String title) {
        await(() -> shows(activity, title));
        // Walks up from the title's text view one parent at a time and searches each level's
        // subtree for a switch, so the switch flipped is the one nearest the title. The walk stops
        // at the first switch found or when the parent is not a View.
        for (View v = findText(activity.getWindow().getDecorView(), title); v != null;
                v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            CompoundButton button = first(v, CompoundButton.class);
            if (button != null) {
                button.performClick();
                break;
            }
        }
        await(() -> true);
    }

    private static View findText(View view, String text) {
        // Matches the whole text exactly.
        return first(view, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    /** The terminal's own record of the transaction with the reference. */
    private String status(String refId) {
        return terminal.device().transaction("<request><PaymentType>Credit</PaymentType><TransType>Status</TransType><RefId>"
                + refId + "</RefId></request>", false);
    }

    /** Taps Submit on the payment form and returns the receipt screen the app opens. */
    private static Activity submit(PaymentActivity payment) {
        click(payment, "Submit");
        return start(nextStartedActivity());
    }

    @Test
    public void configuresTheWifiTerminalFromTheSettingsOpenedByThemselves() {
        Activity settings = openSettings();
        // "10.0.0" has only three parts, so it fails the IP check; port and TPN are still empty,
        // so the required-field error shows as well. configureWifi then fills in valid values on
        // the same screen.
        type(settings, "Terminal host", "10.0.0");
        settings.findViewById(R.id.fabButton).performClick();
        await(() -> shows(settings, "Enter a valid IP address"));
        await(() -> shows(settings, "This field is required"));
        PaymentActivity payment = configureWifi(settings);
        assertTrue(shows(payment, "Credit"));
    }

    // The saved terminal connection is still found after the device's language changes
    @Test
    public void keepsTheTerminalSettingsAfterALanguageChange() {
        Activity home = loginAs("merchant", "demo1234");
        click(home, "DejaPay");
        start(nextStartedActivity());
        Activity settings = start(nextStartedActivity());
        await(() -> shows(settings, "Show index page"));
        configureWifi(settings);
        // After the locale switch, tapping DejaPay goes straight to the payment screen instead of
        // the settings, which shows that the saved connection was found.
        Locale.setDefault(new Locale("ar"));
        click(home, "DejaPay");
        PaymentActivity payment = start(nextStartedActivity());
        await(() -> shows(payment, "Payment type"));
    }

    // A sale, a return, a void and a batch settle on the terminal
    @Test
    public void runsSaleReturnVoidAndSettleAndShowsTheReceipts() {
        PaymentActivity payment = configureWifi(openSettings());
        click(payment, "Submit");
        // Submitting with no amount shows a field error and opens no receipt.
        await(() -> shows(payment, "This field is required"));
        type(payment, "Amount", "12.34");
        Activity receipt = submit(payment);
        assertTrue(receiptHtml(receipt).contains("12.34"));
        // Storage permissions are granted before the receipt's button is tapped, because that
        // button produces a PDF and sends it through ACTION_SEND.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        await(() -> receipt.findViewById(R.id.fabButton).isShown());
        receipt.findViewById(R.id.fabButton).performClick();
        Intent mail = nextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(String.valueOf(mail.getExtras().get(Intent.EXTRA_STREAM)).endsWith(".pdf"));

        pick(payment, "Transaction type", "Return");
        type(payment, "Amount", "2.00");
        assertTrue(receiptHtml(submit(payment)).contains("2.00"));

        pick(payment, "Transaction type", "Capture");
        type(payment, "Amount", "1.00");
        type(payment, "Authentication Code", "100001");
        // "11" gives two digits where four are required, so the capture is refused on the form and
        // no receipt is started.
        type(payment, "Account last 4 digits", "11");
        click(payment, "Submit");
        await(() -> shows(payment, "Require 4 digits"));

        pick(payment, "Transaction type", "Void");
        // The void names reference 1 together with the amount of the first sale, 12.34, and its
        // receipt must show VOID.
        type(payment, "Reference ID", "1");
        type(payment, "Amount", "12.34");
        assertTrue(receiptHtml(submit(payment)).contains("VOID"));

        // Choosing the Batch payment type turns Submit into a batch settle, whose receipt shows
        // BATCH.
        pick(payment, "Payment type", "Batch");
        assertTrue(receiptHtml(submit(payment)).contains("BATCH"));
    }

    // Above its limit the terminal asks for a signature; the request goes again with it
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void capturesTheSignatureAndResendsTheSale() {
        PaymentActivity payment = configureWifi(openSettings());
        type(payment, "Amount", "75.00");
        click(payment, "Submit");
        Intent padIntent = nextStartedActivity();
        Activity pad = start(padIntent);
        View signPad = pad.findViewById(R.id.signPadView);
        long t = SystemClock.uptimeMillis();
        // One stroke from (10,10) through (60,40) to (120,20), with events 20 ms apart from down
        // to up.
        signPad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        signPad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        signPad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 120, 20, 0));
        signPad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 120, 20, 0));
        click(pad, "Continue");
        await(pad::isFinishing);
        // Robolectric does not hand the pad's result back by itself, so the pad's result code and
        // data are fed to the payment screen. The app then resends the sale with the signature,
        // and the receipt opens.
        Shadows.shadowOf(payment).receiveResult(padIntent, Shadows.shadowOf(pad).getResultCode(), Shadows.shadowOf(pad).getResultIntent());
        assertTrue(receiptHtml(start(nextStartedActivity())).contains("75.00"));
    }

    // The stored sale, its details, a tip adjust and a void
    @Test
    public void adjustsTheTipOfAStoredPaymentAndVoidsIt() {
        PaymentActivity payment = openStoredPayment();
        click(payment, "Tip Adjustment");
        // The value is read as cents: 3000 would be a $30.00 tip on the $20.00 sale, which is
        // refused; 300 below is $3.00.
        type(payment, "Value", "3000");
        click(payment, "OK");
        await(() -> holds(payment.getWindow().getDecorView(), "Tip amount can not be more than payment amount"));
        click(payment, "Tip Adjustment");
        type(payment, "Value", "300");
        click(payment, "OK");
        // the stored result shows under History once the app has handled the answer; only then is Void tapped
        await(() -> shows(payment, "Credit TipAdjust") && shows(payment, "23.00 (Tip: $3.00)"));
        assertTrue(status("1").contains("TotalAmt=23.00"));
        click(payment, "Void");
        await(() -> shows(payment, "Credit Void"));
        // The void must reach the terminal's own record, not just the app's history list.
        assertTrue(status("1").contains("<Voided>true</Voided>"));
    }

    // The action bar's connection icon
    @Test
    public void showsTheTerminalConnectionState() {
        PaymentActivity payment = configureWifi(openSettings());
        await(() -> hasIcon(payment, R.drawable.ic_terminal_switch_on));
        terminal.stop();
        await(() -> hasIcon(payment, R.drawable.ic_terminal_switch_off));
    }

    private static boolean hasIcon(Activity activity, int drawable) {
        // Moves the main looper's clock 5 seconds on every check, so the app's delayed connection
        // checks get the chance to run and update the icon.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return hasIcon(activity.getWindow().getDecorView(), drawable);
    }

    private static boolean hasIcon(View view, int drawable) {
        // The icon is matched by the resource its drawable was created from, not by its view id.
        return first(view, v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && Shadows.shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == drawable) != null;
    }

    // A test printout and the terminal's index page
    @Test
    public void printsATestReceiptAndOpensTheIndexPage() {
        Activity settings = openSettings();
        pick(settings, "Terminal (TPN)", "Z11000000001");
        type(settings, "Terminal host", "127.0.0.1");
        type(settings, "Terminal port", String.valueOf(terminal.tcpPort()));
        click(settings, "Test terminal");
        await(() -> "Test successfully completed".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(terminal.device().printedLines().stream().anyMatch(line -> line.contains("Test output")));
        click(settings, "Show index page");
        Bundle web = nextStartedActivity().getExtras();
        // The URL is looked for among all extras, so the test does not depend on the key the app
        // stores it under.
        assertTrue(web.keySet().stream().anyMatch(key -> String.valueOf(web.get(key))
                .equals("http://127.0.0.1:" + terminal.tcpPort() + "/index.html")));
    }

    // Tip presets, custom fields and the invoice number on the payment form
    @Test
    public void addsTipPresetsCustomFieldsAndInvoiceNumberToTheForm() {
        Activity settings = openSettings();
        toggle(settings, "Use invoice number");
        click(settings, "Add tip preset");
        type(settings, "Name", "Good");
        // With "$" chosen and the value cleared, OK is refused with "Must be > 0"; 150 below is
        // then taken as $1.50.
        click(settings, "$");
        type(settings, "Value", "");
        click(settings, "OK");
        await(() -> shows(settings, "Must be > 0"));
        type(settings, "Value", "150");
        click(settings, "OK");
        click(settings, "Add custom field");
        type(settings, "Title", "Table");
        click(settings, "OK");
        PaymentActivity payment = configureWifi(settings);
        type(payment, "Invoice number", "1001");
        type(payment, "Table", "7");
        pick(payment, "Tip Adjustment", "Good");
        type(payment, "Amount", "10.00");
        // The $1.50 "Good" preset on a 10.00 amount gives the 11.50 total the receipt must show.
        assertTrue(receiptHtml(submit(payment)).contains("11.50"));
    }

    // After a tip preset is deleted, the one left is edited in place
    @Test
    public void editsTheTipPresetLeftAfterADelete() {
        Activity settings = openSettings();
        for (String name : new String[]{"Good", "Great"}) {
            click(settings, "Add tip preset");
            type(settings, "Name", name);
            type(settings, "Value", "15");
            click(settings, "OK");
        }
        click(settings, "Good");
        click(settings, "Delete");
        // Deleting Good leaves Great as the only preset.
        await(() -> !shows(settings, "Good"));
        click(settings, "Great");
        type(settings, "Name", "Superb");
        click(settings, "OK");
        // Great must be gone as well, which shows the dialog edited the remaining preset rather
        // than adding a new one.
        await(() -> shows(settings, "Superb") && !shows(settings, "Great"));
    }

    // A rotation keeps the tip preset and custom field dialogs of the settings open with their text
    @Test
    public void keepsTheTipPresetAndCustomFieldDialogsOnRotation() {
        Activity settings = openSettings();
        click(settings, "Add tip preset");
        type(settings, "Name", "Good");
        // recreate stands in for a rotation; the reopened dialog then belongs to the new activity
        // instance, so the test waits for its owner to change and carries on with that instance.
        settings.recreate();
        await(() -> ShadowDialog.getLatestDialog().getOwnerActivity() != settings);
        Activity rotated = ShadowDialog.getLatestDialog().getOwnerActivity();
        await(() -> shows(rotated, "Good"));
        // The tip preset dialog is closed with back before the custom field dialog is opened, so
        // the latest dialog afterwards is the custom field one.
        ShadowDialog.getLatestDialog().onBackPressed();
        click(rotated, "Add custom field");
        type(rotated, "Title", "Table");
        rotated.recreate();
        await(() -> ShadowDialog.getLatestDialog().getOwnerActivity() != rotated);
        await(() -> shows(ShadowDialog.getLatestDialog().getOwnerActivity(), "Table"));
    }

    // A Bluetooth terminal found by discovery is picked, shown in the settings and runs a sale
    @Test
    public void picksABluetoothTerminalAndRunsASale() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Shadows.shadowOf(adapter).setEnabled(true);
        // Discovery needs the adapter enabled and the coarse location permission granted before
        // the settings open the device list.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity settings = openSettings();
        pick(settings, "Terminal (TPN)", "Z11000000001");
        click(settings, "Bluetooth");
        click(settings, "Bluetooth device");
        Activity list = start(nextStartedActivity());
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        Shadows.shadowOf(device).setName("Counter terminal");
        // Discovery is simulated by broadcasting ACTION_FOUND for a named remote device to the
        // device list screen.
        list.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        click(list, "Counter terminal");
        await(list::isFinishing);
        await(() -> shows(settings, "Counter terminal"));
        settings.findViewById(R.id.fabButton).performClick();
        // the Bluetooth settings ask the system to switch Bluetooth on once drawn after the pick and after the save;
        // the payment screen that the save opens may come before the second request
        Intent[] started = {nextStartedActivity(), nextStartedActivity(), nextStartedActivity()};
        // Exactly two of the three started intents must be enable requests, in any order.
        assertEquals(2, Arrays.stream(started).filter(i -> BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(i.getAction())).count());
        // The payment screen is taken as the first started intent with an explicit component.
        PaymentActivity payment = start(Arrays.stream(started).filter(i -> i.getComponent() != null).findFirst().get());
        // The session exists only once the payment screen has opened the connection to the picked
        // address, so the socket is looked up here.
        ShadowBluetoothSocket socket = Shadows.shadowOf(bluetoothSocket(device.getAddress()));
        terminal.serve(socket.getOutputStreamSink(), socket.getInputStreamFeeder());
        type(payment, "Amount", "8.00");
        assertTrue(receiptHtml(submit(payment)).contains("8.00"));
    }

    /** The socket of the session that the library's Bluetooth service keeps for the address. */
    private static BluetoothSocket bluetoothSocket(String address) throws Exception {
        // Reads the library service's private device map through reflection: the singleton from
        // getInstance, its devices map keyed by address, then the session's private socket field.
        // This fails with an exception if no session exists for the address.
        Class<?> service = Class.forName("com.welrador.dejapay.transports.BluetoothServiceImpl");
        Method getInstance = service.getDeclaredMethod("getInstance", Context.class);
        Field devices = service.getDeclaredField("devices");
        getInstance.setAccessible(true);
        devices.setAccessible(true);
        Object session = ((Map<?, ?>) devices.get(getInstance.invoke(null, RuntimeEnvironment.getApplication()))).get(address);
        Field socket = session.getClass().getDeclaredField("socket");
        socket.setAccessible(true);
        return (BluetoothSocket) socket.get(session);
    }

    // A proxy route loaded from the server fills the proxy connection
    @Test
    public void picksAProxyRouteLoadedFromTheServer() {
        Activity settings = openSettings();
        pick(settings, "Terminal (TPN)", "Z11000000001");
        click(settings, "Proxy");
        click(settings, "Load proxy routes");
        Activity routes = start(nextStartedActivity());
        click(routes, "Front counter register");
        await(() -> shows(settings, "AK-CAFE-0001"));
    }

    // The Submit button turns into Cancel while the terminal does not answer
    @Test
    public void cancelsATransactionInFlight() throws Exception {
        // Listens on a loopback port the system chooses and never accepts or answers, so the sale
        // stays in flight. Closing it is left to try-with-resources, after the test.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            Activity settings = openSettings();
            pick(settings, "Terminal (TPN)", "Z11000000001");
            type(settings, "Terminal host", "127.0.0.1");
            type(settings, "Terminal port", String.valueOf(silent.getLocalPort()));
            settings.findViewById(R.id.fabButton).performClick();
            PaymentActivity payment = start(nextStartedActivity());
            type(payment, "Amount", "5.00");
            click(payment, "Submit");
            // While the sale waits, Submit has turned into Cancel; Yes confirms the cancel, and
            // Submit comes back.
            click(payment, "Cancel");
            click(payment, "Yes");
            await(() -> shows(payment, "Submit"));
        }
    }

    // A batch not settled for a day is proposed for settlement
    @Test
    public void proposesToSettleTheBatch() {
        Activity settings = openSettings();
        // The last close is set 2 × 24 × 3,600,000 ms (two days) back, after login has built the
        // app component and before the payment screen opens, so that screen proposes Settle.
        DenovoApplication.getAppComponent().paymentService().saveLastClosedBatchDate("Z11000000001",
                new Date(System.currentTimeMillis() - 2 * 24 * 3600_000L));
        PaymentActivity payment = configureWifi(settings);
        click(payment, "Settle");
        assertTrue(receiptHtml(start(nextStartedActivity())).contains("BATCH"));
    }

    // A rotation keeps a stored payment's details and the tip dialog open over them
    @Test
    public void keepsThePaymentDetailsAndTheTipDialogOnRotation() {
        PaymentActivity payment = openStoredPayment();
        click(payment, "Tip Adjustment");
        type(payment, "Value", "300");
        payment.recreate();
        await(() -> ShadowDialog.getLatestDialog().getOwnerActivity() != payment);
        Activity rotated = ShadowDialog.getLatestDialog().getOwnerActivity();
        // "$3.00" is the 300 still in the reopened dialog, and the details still show a $0.00 tip
        // because OK was never tapped.
        await(() -> shows(rotated, "$3.00") && shows(rotated, "$20.00 (Tip: $0.00)"));
    }

    /** Runs a $20.00 sale on the WiFi terminal and opens it from the current payments. */
    private PaymentActivity openStoredPayment() {
        PaymentActivity payment = configureWifi(openSettings());
        type(payment, "Amount", "20.00");
        // The receipt screen submit returns is not used; the test goes on with the payment screen.
        submit(payment);
        click(payment, "Show current payments");
        click(payment, "20.00");
        // The stored sale's details count as open once the Void action is shown.
        await(() -> shows(payment, "Void"));
        return payment;
    }
}
