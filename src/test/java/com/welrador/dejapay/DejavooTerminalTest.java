/*
 * Exercises DejavooTerminal end to end against a TerminalStandIn that is started before each test
 * and stopped after it, reached through ProxyDejavooTransport (HTTP), WifiDejavooTransport (TCP)
 * and, in one test, BluetoothDejavooTransport over Robolectric's shadowed socket. Every terminal
 * call answers through a callback, so each test hands it a Result and blocks in Result.get or
 * getError, which spin the main looper through await until an answer arrives or 10 s pass. Tests
 * that chain calls (tip adjust, void, settlement, capture, record listing) reuse one terminal and
 * rely on the device remembering earlier transactions within that test. Because the device is new
 * for every test, counts such as the two listed records start from zero.
 */
package com.welrador.dejapay;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Looper;

import com.welrador.dejapay.exception.DejavooInvalidRequestException;
import com.welrador.dejapay.exception.DejavooRequestCancelledException;
import com.welrador.dejapay.exception.DejavooThrowable;
import com.welrador.dejapay.models.DejavooGetCardResponse;
import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooPrintoutBreakItem;
import com.welrador.dejapay.models.DejavooPrintoutFeedItem;
import com.welrador.dejapay.models.DejavooPrintoutItemItem;
import com.welrador.dejapay.models.DejavooPrintoutLineItem;
import com.welrador.dejapay.models.DejavooPrintoutRequest;
import com.welrador.dejapay.models.DejavooPrintoutResponse;
import com.welrador.dejapay.models.DejavooPrintoutTextItem;
import com.welrador.dejapay.models.DejavooTransactionRequest;
import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.dejapay.models.DejavooTransactionType;
import com.welrador.dejapay.models.DejavooUserChoiceRequest;
import com.welrador.dejapay.models.DejavooUserChoiceResponse;
import com.welrador.dejapay.models.DejavooUserInputRequest;
import com.welrador.dejapay.models.DejavooUserInputResponse;
import com.welrador.dejapay.models.IDejavooPrintoutItem;
import com.welrador.dejapay.models.requests.DejavooRequestPreAuth;
import com.welrador.dejapay.models.requests.DejavooRequestSale;
import com.welrador.dejapay.models.requests.DejavooRequestSettlement;
import com.welrador.dejapay.models.requests.DejavooRequestTransactionRecord;
import com.welrador.dejapay.models.requests.DejavooResponsePreAuth;
import com.welrador.dejapay.models.requests.DejavooResponseSale;
import com.welrador.dejapay.models.requests.DejavooResponseSettlement;
import com.welrador.dejapay.models.requests.DejavooResponseTransactionRecords;
import com.welrador.dejapay.models.requests.DejavooResponseVoid;
import com.welrador.dejapay.transports.BluetoothDejavooTransport;
import com.welrador.dejapay.transports.IDejavooTransport;
import com.welrador.dejapay.transports.ProxyDejavooTransport;
import com.welrador.dejapay.transports.WifiDejavooTransport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import stubs.terminal.TerminalDevice;
import stubs.terminal.TerminalStandIn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The library's jobs through DejavooTerminal, against the terminal stand-in
 * started in-process: over the proxy's HTTP (auth key AK1, register 3) and over the WiFi TCP
 * transport.
 */
@RunWith(RobolectricTestRunner.class)
@Config(manifest = Config.NONE)
public class DejavooTerminalTest {

    private TerminalStandIn standIn;

    @Before
    public void startTerminal() throws IOException {
        // Ports are given as 0 and the real ones are read back through httpPort() and tcpPort(),
        // so no test hard-codes a port. "TPN1" is the TPN that getTpn and the link-state checks
        // expect, and "AK1" is the key the proxy accepts.
        standIn = TerminalStandIn.start(0, 0, new TerminalDevice("TPN1", "AK1"));
    }

    @After
    public void stopTerminal() {
        standIn.stop();
    }

    private DejavooTerminal proxyTerminal() {
        // Auth key "AK1" matches the device. Register "3" is the value responses carry back, even
        // when the request sets its own register id.
        return new DejavooTerminal(new ProxyDejavooTransport("", "http://127.0.0.1:" + standIn.httpPort() + "/spin/", "AK1", "3"));
    }

    private DejavooTerminal wifiTerminal() {
        // Talks to the same device as proxyTerminal, but straight over its TCP port.
        return new DejavooTerminal(new WifiDejavooTransport("", "http", "127.0.0.1", standIn.tcpPort()));
    }

    /** Collects one callback result, success or error. */
    private static final class Result<T> implements IRequestCallback<T> {
        /**
         * Atomic so that a value set from whatever thread runs the callback is seen by the polling
         * loop in await.
         */
        final AtomicReference<T> response = new AtomicReference<>();
        final AtomicReference<DejavooThrowable> error = new AtomicReference<>();

        @Override
        public void onResponse(T value) {
            response.set(value);
        }

        @Override
        public void onError(DejavooThrowable e) {
            error.set(e);
        }

        /**
         * Waits for either outcome. If an error arrived it wins, and is rethrown as an
         * AssertionError whose cause is the DejavooThrowable, so the failing test shows the
         * terminal's own error.
         */
        T get() {
            await(() -> response.get() != null || error.get() != null);
            if (error.get() != null) {
                throw new AssertionError("terminal error", error.get());
            }
            return response.get();
        }

        /**
         * The counterpart for tests that expect a failure: it fails with "expected an error" if
         * only a response came back.
         */
        DejavooThrowable getError() {
            await(() -> response.get() != null || error.get() != null);
            assertNotNull("expected an error", error.get());
            return error.get();
        }
    }

    /**
     * Polls the condition, idling the main looper on each round so callbacks posted to it can run.
     * The condition is checked before the first idle, so an already true condition returns at
     * once. After 10 s the final assertTrue fails with "no answer in time".
     */
    private static void await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag. The loop still runs until the condition holds or
                // the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("no answer in time", condition.getAsBoolean());
    }

    private static IDejavooTransport.State state(DejavooTerminal terminal, String tpn) {
        AtomicReference<IDejavooTransport.State> state = new AtomicReference<>();
        // getState answers through a callback, so state::set stores it and await waits until it is
        // non-null.
        terminal.getState(tpn, state::set);
        await(() -> state.get() != null);
        return state.get();
    }

    private static DejavooTransactionRequest sale(String refId, float amount, float tip) {
        DejavooTransactionRequest request = new DejavooTransactionRequest();
        request.setPaymentType(DejavooPaymentType.Credit);
        request.setTransactionType(DejavooTransactionType.Sale);
        // The request amount includes the tip: sale("42", 12.34f, 1.85f) sends 14.19, which is the
        // total the response is checked against. A tip is set only when it is positive.
        request.setAmount(amount + tip);
        if (tip > 0) {
            request.setTip(tip);
        }
        request.setReferenceId(refId);
        request.setInvoiceNumber("1001");
        request.setSignatureCapable(true);
        request.setReceiptType(DejavooTransactionRequest.ReceiptType.Both);
        return request;
    }

    private static DejavooResponseSale processSale(DejavooTerminal terminal, String refId, double amount, double tip) {
        Result<DejavooResponseSale> result = new Result<>();
        // Uses the builder request instead of DejavooTransactionRequest. Here amount and tip stay
        // separate: 10.00 plus 2.00 comes back as amount 12.00. Invoice 7 comes back as the string
        // "7".
        terminal.processSaleRequest(DejavooRequestSale.builder().setPaymentType(DejavooPaymentType.Credit)
                .setAmount(amount).setTip(tip).setRefId(refId).setInvoiceId(7).build(), result);
        return result.get();
    }

    @Test
    public void connectsReportsLinkStateAndDisconnects() {
        DejavooTerminal proxy = proxyTerminal();
        assertTrue(proxy.connect());
        // Link state is per TPN: the configured "TPN1" is Connected, and any other TPN reports
        // Disconnected on the same proxy.
        assertEquals(IDejavooTransport.State.Connected, state(proxy, "TPN1"));
        assertEquals(IDejavooTransport.State.Disconnected, state(proxy, "OTHER"));

        DejavooTerminal wifi = wifiTerminal();
        assertTrue(wifi.connect());
        assertEquals(IDejavooTransport.State.Connected, state(wifi, ""));
        // Once the device stops, the two transports report differently: the proxy gives None and
        // WiFi gives Disconnected. A new WiFi connect then returns false.
        standIn.stop();
        assertEquals(IDejavooTransport.State.None, state(proxy, "TPN1"));
        assertEquals(IDejavooTransport.State.Disconnected, state(wifi, ""));
        assertFalse(wifi.connect());
        proxy.disconnect();
        wifi.disconnect();
    }

    @Test
    public void sendsTransactionStampedFromTheTransport() {
        Result<DejavooTransactionResponse> result = new Result<>();
        DejavooTransactionRequest request = sale("42", 12.34f, 1.85f);
        // Set to show it is overridden: the response carries the proxy transport's register "3",
        // not "99".
        request.setRegisterId("99");
        proxyTerminal().sendTransactionRequest(request, result);

        DejavooTransactionResponse response = result.get();
        assertEquals(DejavooTransactionResponse.ResultCode.Succeded, response.getResultCode());
        assertEquals("3", response.getRegisterId());
        assertEquals("42", response.getReferenceId());
        // 12.34 + 1.85 = 14.19 total, with the tip reported on its own as 1.85. The float inputs
        // are why a 0.001 tolerance is used.
        assertEquals(14.19, response.getTotalAmount(""), 0.001);
        assertEquals(1.85, response.getTip(""), 0.001);
        assertEquals(DejavooTransactionType.Sale, response.getTransactionType());
        assertFalse(response.getAuthenticationCode().isEmpty());
        assertTrue(response.getReceipt(DejavooTransactionResponse.ReceiptType.Customer).contains("TOTAL: $14.19"));
    }

    // The terminal asks for a signature above its limit; the re-sent request carries it.
    @Test
    public void asksForSignatureAboveLimitAndTakesItOnResend() {
        DejavooTerminal terminal = proxyTerminal();
        // 74.00 is above the device's signature limit, so the first answer asks for a signature
        // with a 60 s timeout instead of approving.
        DejavooTransactionRequest request = sale("43", 74.00f, 0f);
        Result<DejavooTransactionResponse> first = new Result<>();
        terminal.sendTransactionRequest(request, first);
        assertTrue(first.get().isSignatureRequired());
        assertEquals(60.0, first.get().getSignatureTimeout(), 0.001);

        byte[] signature = {1, 2, 3, 4, 5, (byte) 0xff};
        // The same request object is re-sent with the signature attached. The 0xff byte is a
        // negative value in Java, and the response must return the bytes unchanged.
        request.setSignature(signature);
        Result<DejavooTransactionResponse> second = new Result<>();
        terminal.sendTransactionRequest(request, second);
        assertFalse(second.get().isSignatureRequired());
        assertEquals(DejavooTransactionResponse.ResultCode.Succeded, second.get().getResultCode());
        assertArrayEquals(signature, second.get().getSign());
    }

    // The proxy refuses a wrong auth key.
    @Test
    public void wrongAuthKeyIsRefused() {
        // A bad key is not reported through onError. It arrives as a normal response with
        // ResultCode Failed and the message "Invalid AuthKey", so Result.get does not throw.
        DejavooTerminal terminal = new DejavooTerminal(new ProxyDejavooTransport("", "http://127.0.0.1:" + standIn.httpPort() + "/spin/", "WRONG", "3"));
        Result<DejavooTransactionResponse> result = new Result<>();
        terminal.sendTransactionRequest(sale("44", 5f, 0f), result);
        assertEquals(DejavooTransactionResponse.ResultCode.Failed, result.get().getResultCode());
        assertEquals("Invalid AuthKey", result.get().getMessage());
    }

    // An element the terminal leaves empty stays empty; it does not take the text before it.
    @Test
    public void emptyElementOfTheAnswerStaysEmpty() throws IOException {
        standIn.stop();
        // The device must be replaced before proxyTerminal() is called, because the terminal's URL
        // is built from the new instance's port. The override blanks only the first AuthCode
        // element of each transaction answer.
        standIn = TerminalStandIn.start(0, 0, new TerminalDevice("TPN1", "AK1") {
            @Override
            public synchronized String transaction(String xml, boolean checkAuthKey) {
                return super.transaction(xml, checkAuthKey).replaceFirst("<AuthCode>[^<]*</AuthCode>", "<AuthCode></AuthCode>");
            }
        });
        Result<DejavooTransactionResponse> result = new Result<>();
        proxyTerminal().sendTransactionRequest(sale("45", 5f, 0f), result);
        // The message element still parses as "Approved" while AuthCode comes back as "", so the
        // parser keeps the two elements apart.
        assertEquals("Approved", result.get().getMessage());
        assertEquals("", result.get().getAuthenticationCode());
    }

    @Test
    public void saleWithTipOverWifi() {
        // 10.00 plus a 2.00 tip gives amount 12.00. "1111" is the card's last four digits as the
        // device reports them.
        DejavooResponseSale sale = processSale(wifiTerminal(), "10", 10.00, 2.00);
        assertTrue(sale.isSuccess());
        assertEquals(12.00, sale.getAmount(), 0.001);
        assertEquals(2.00, sale.getTip(), 0.001);
        assertEquals("10", sale.getReferenceId());
        assertEquals("7", sale.getInvoiceId());
        assertEquals("1111", sale.getAcntLast4());
    }

    @Test
    public void tipAdjustReplacesTheTip() {
        DejavooTerminal terminal = wifiTerminal();
        DejavooResponseSale sale = processSale(terminal, "11", 10.00, 2.00);
        Result<DejavooResponseSale> result = new Result<>();
        // The new tip replaces the old one: 10.00 + 3.00 = 13.00, not 12.00 + 3.00. The
        // authorization code of the original sale is kept.
        terminal.processTipAdjustRequest(sale, 3.00, result);
        assertTrue(result.get().isSuccess());
        assertEquals(13.00, result.get().getAmount(), 0.001);
        assertEquals(3.00, result.get().getTip(), 0.001);
        assertEquals(sale.getAuthenticationCode(), result.get().getAuthenticationCode());
    }

    @Test
    public void voidsKnownSaleAndRefusesUnknownReference() {
        DejavooTerminal terminal = wifiTerminal();
        DejavooResponseSale sale = processSale(terminal, "12", 20.00, 0);
        Result<DejavooResponseVoid> voided = new Result<>();
        terminal.processVoidRequest(sale, voided);
        assertTrue(voided.get().isSuccess());
        assertTrue(voided.get().getResponse().isVoided());

        Result<DejavooResponseVoid> again = new Result<>();
        // Voiding the same sale a second time fails, so the device remembers the earlier void.
        terminal.processVoidRequest(sale, again);
        assertFalse(again.get().isSuccess());

        // A sale built locally with a reference the device never saw gives "Transaction not
        // found".
        DejavooResponseSale unknown = DejavooResponseSale.builder().setType(DejavooPaymentType.Credit)
                .setReferenceId("999").setAmount(5).build();
        Result<DejavooResponseVoid> refused = new Result<>();
        terminal.processVoidRequest(unknown, refused);
        assertFalse(refused.get().isSuccess());
        assertEquals("Transaction not found", refused.get().getErrorMessage());
    }

    @Test
    public void settlementCountsAndTotalsWhatWasApproved() {
        DejavooTerminal terminal = wifiTerminal();
        // The batch holds a 10.00 + 1.00 sale and a 5.00 sale that is then voided.
        processSale(terminal, "20", 10.00, 1.00);
        DejavooResponseSale second = processSale(terminal, "21", 5.00, 0);
        Result<DejavooResponseVoid> voided = new Result<>();
        terminal.processVoidRequest(second, voided);
        assertTrue(voided.get().isSuccess());

        Result<DejavooResponseSettlement> result = new Result<>();
        terminal.processSettlementRequest(DejavooRequestSettlement.builder().setRefId("22").build(), result);
        assertTrue(result.get().isSuccess());
        Map<String, String> batch = result.get().getExtData().get(0).getData();
        // Only the approved, unvoided sale counts: one transaction, with TotalAmt "11.00" written
        // to two decimals.
        assertEquals("1", batch.get("NumTrans"));
        assertEquals("11.00", batch.get("TotalAmt"));
        assertEquals("Closed", batch.get("Status"));

        Result<DejavooResponseSettlement> empty = new Result<>();
        // After the first settlement the batch is closed, so a forced settlement finds nothing,
        // and NumTrans is "0".
        terminal.processSettlementRequest(DejavooRequestSettlement.builder().setRefId("23").setForce(true).build(), empty);
        assertEquals("0", empty.get().getExtData().get(0).getData().get("NumTrans"));
    }

    @Test
    public void preAuthThenCapture() {
        DejavooTerminal terminal = wifiTerminal();
        Result<DejavooResponsePreAuth> auth = new Result<>();
        terminal.processPreAuthRequest(DejavooRequestPreAuth.builder().setType(DejavooPaymentType.Credit)
                .setAmount(20.00).setRefId("30").setInvoiceId(5).build(), auth);
        assertEquals(20.00, auth.get().getAmount(), 0.001);
        assertEquals(Integer.valueOf(5), auth.get().getInvoiceId());

        Result<DejavooResponseSale> capture = new Result<>();
        // Capturing 20.00 with a 2.00 tip gives 22.00, and the customer receipt says "TOTAL:
        // $22.00" although ReceiptType.No is requested. On success the error message holds
        // "Approved".
        terminal.processCapturePreAuthRequest(auth.get(), 20.00, 2.00, DejavooTransactionRequest.ReceiptType.No, capture);
        assertTrue(capture.get().isSuccess());
        assertEquals("Approved", capture.get().getErrorMessage());
        assertTrue(capture.get().getReceipts().get(DejavooTransactionResponse.ReceiptType.Customer).contains("TOTAL: $22.00"));
        assertEquals(22.00, capture.get().getAmount(), 0.001);
        assertEquals(auth.get().getAuthenticationCode(), capture.get().getAuthenticationCode());

        Result<DejavooResponseSale> twice = new Result<>();
        // A pre-auth can be captured only once: the second capture is refused with "Pre-auth not
        // found".
        terminal.processCapturePreAuthRequest(auth.get(), 20.00, 0, DejavooTransactionRequest.ReceiptType.No, twice);
        assertFalse(twice.get().isSuccess());
        assertEquals("Pre-auth not found", twice.get().getErrorMessage());
    }

    @Test
    public void printsTextFeedLineItemAndBreak() {
        // Five items give printed lines in order: index 1 is the feed, which is not checked. The
        // bold flag cannot be seen in the printed text.
        List<IDejavooPrintoutItem> items = new ArrayList<>(Arrays.asList(
                new DejavooPrintoutTextItem.Builder().isBold(true).isCentered(true).text("Test output").build(),
                new DejavooPrintoutFeedItem(),
                DejavooPrintoutLineItem.leftRight("Cash", "$10.00", false, false, false, false),
                new DejavooPrintoutItemItem.Builder().name("Coffee & cake").quantity(2).price(7.5).build(),
                new DejavooPrintoutBreakItem()));
        Result<DejavooPrintoutResponse> result = new Result<>();
        proxyTerminal().sendPrintoutRequest(new DejavooPrintoutRequest(items), result);

        assertEquals(DejavooPrintoutResponse.ResultCode.Succeded, result.get().getResultCode());
        assertEquals("3", result.get().getRegisterId());
        List<String> printed = standIn.device().printedLines();
        // "Cash" plus 14 spaces plus "$10.00" makes 24 characters. The 6 spaces before the
        // 11-character title centre it in that same width, since (24 - 11) / 2 rounds down to 6.
        assertEquals("      Test output", printed.get(0));
        assertEquals("Cash              $10.00", printed.get(2));
        // Only the prefix is checked. The '&' in the name must reach the printout intact through
        // the request.
        assertTrue(printed.get(3).startsWith("2 x Coffee & cake"));
    }

    @Test
    public void promptsForChoiceInputAndCard() {
        DejavooTerminal terminal = wifiTerminal();
        DejavooUserChoiceRequest choice = new DejavooUserChoiceRequest();
        choice.setTitle("Pay with");
        choice.addChoice("Card");
        choice.addChoice("Cash");
        Result<DejavooUserChoiceResponse> chosen = new Result<>();
        terminal.sendUserChoiceRequest(choice, chosen);
        // The device answers with the first choice added and with the input's default value "12".
        assertEquals("Card", chosen.get().getUserChoice());

        DejavooUserInputRequest input = new DejavooUserInputRequest();
        input.setRegisterId("1");
        input.setTitle("Table");
        input.setType(DejavooUserInputRequest.InputType.Numeric);
        input.setDefaultValue("12");
        Result<DejavooUserInputResponse> typed = new Result<>();
        terminal.sendUserInputRequest(input, typed);
        assertEquals("12", typed.get().getUserInput());

        Result<DejavooGetCardResponse> card = new Result<>();
        terminal.getCard("Swipe card", 30, card);
        assertTrue(card.get().isSuccess());
        assertEquals("CARD READ", card.get().getResponseMessage());
    }

    @Test
    public void readsTpnRecordsAndOneTransaction() {
        DejavooTerminal terminal = wifiTerminal();
        Result<String> tpn = new Result<>();
        terminal.getTpn(tpn);
        assertEquals("TPN1", tpn.get());

        processSale(terminal, "40", 3.00, 0);
        processSale(terminal, "41", 4.00, 0);
        Result<DejavooResponseTransactionRecords> records = new Result<>();
        // Page 1 with size 10 returns both sales of this test in the order they were made, so
        // index 1 is "41".
        terminal.getTransactions(DejavooPaymentType.Credit, 1, 10, records);
        assertTrue(records.get().isSuccess());
        assertEquals(2, records.get().getRecords().size());
        assertEquals("41", records.get().getRecords().get(1).getRefId());

        Result<DejavooTransactionResponse> one = new Result<>();
        // A single record is looked up by reference id "40", and its total comes back as 3.00.
        terminal.getTransaction("TPN1", DejavooRequestTransactionRecord.builder().setPaymentType(DejavooPaymentType.Credit)
                .setRefId("40").build(), one);
        assertEquals(DejavooTransactionResponse.ResultCode.Succeded, one.get().getResultCode());
        assertEquals(3.00, one.get().getTotalAmount(""), 0.001);
    }

    // A terminal that never answers; cancel ends the pending request.
    @Test
    public void cancelEndsThePendingRequest() throws IOException {
        // A port that accepts the connection but never writes, so the request stays pending until
        // it is cancelled.
        try (ServerSocket silent = new ServerSocket(0)) {
            List<Socket> accepted = new ArrayList<>();
            Thread acceptor = new Thread(() -> {
                try {
                    // Keeps the accepted socket so it can be closed at the end. If the server
                    // socket closes before a connection arrives, the IOException is dropped.
                    accepted.add(silent.accept());
                } catch (IOException ignored) {
                }
            });
            acceptor.start();
            DejavooTerminal terminal = new DejavooTerminal(new WifiDejavooTransport("", "http", "127.0.0.1", silent.getLocalPort()));
            Result<DejavooTransactionResponse> result = new Result<>();
            terminal.sendTransactionRequest(sale("50", 5f, 0f), result);
            // Cancel is issued only after the transport has connected, so it ends a request that
            // is already on the wire.
            await(() -> !accepted.isEmpty());
            terminal.cancel();
            // The cancellation arrives through onError as DejavooRequestCancelledException, not as
            // a response.
            assertTrue(result.getError() instanceof DejavooRequestCancelledException);
            // The accepted sockets are closed here. The try-with-resources closes only the
            // listening socket.
            for (Socket s : accepted) {
                s.close();
            }
        }
    }

    // Over Bluetooth: the stand-in answers through the shadowed socket's streams.
    @Test
    public void bluetoothTransportTalksThroughTheSocketStreams() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The shadow default adapter must be enabled before the Bluetooth transport connects.
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        String address = "00:11:22:33:44:55";
        DejavooTerminal terminal = new DejavooTerminal(new BluetoothDejavooTransport(context, "", address, true, ""));
        assertTrue(terminal.connect());
        assertEquals(IDejavooTransport.State.Connected, state(terminal, ""));

        // Done after connect, because the session and its socket are read by address from the
        // service's device map. The socket's output sink (what the transport writes) becomes the
        // device's input, and the input feeder carries the device's answers back.
        ShadowBluetoothSocket socket = Shadows.shadowOf(bluetoothSocket(context, address));
        standIn.serve(socket.getOutputStreamSink(), socket.getInputStreamFeeder());
        Result<DejavooTransactionResponse> result = new Result<>();
        terminal.sendTransactionRequest(sale("70", 8.00f, 0f), result);
        assertEquals(DejavooTransactionResponse.ResultCode.Succeded, result.get().getResultCode());
        assertEquals(8.00, result.get().getTotalAmount(""), 0.001);
        terminal.disconnect();
        // After disconnect the transport reports Disconnected for the same empty TPN.
        assertEquals(IDejavooTransport.State.Disconnected, state(terminal, ""));
    }

    /** The socket of the session that BluetoothServiceImpl keeps for the address. */
    private static BluetoothSocket bluetoothSocket(Context context, String address) throws Exception {
        // Reads private members by name: the static getInstance(Context), the "devices" map keyed
        // by address, and the session's "socket" field. Renaming any of them breaks this test at
        // run time, not at compile time.
        Class<?> service = Class.forName("com.welrador.dejapay.transports.BluetoothServiceImpl");
        Method getInstance = service.getDeclaredMethod("getInstance", Context.class);
        getInstance.setAccessible(true);
        Field devices = service.getDeclaredField("devices");
        devices.setAccessible(true);
        Object session = ((Map<?, ?>) devices.get(getInstance.invoke(null, context))).get(address);
        Field socket = session.getClass().getDeclaredField("socket");
        socket.setAccessible(true);
        return (BluetoothSocket) socket.get(session);
    }

    // Validators refuse a request before anything is sent.
    @Test
    public void validatorsRefuseIncompleteRequests() {
        DejavooTerminal terminal = proxyTerminal();

        // Each case breaks one rule, and exactly one message is expected for it.
        DejavooTransactionRequest noType = sale("60", 5f, 0f);
        noType.setPaymentType(null);
        assertEquals(Arrays.asList("'paymentType' required"), errors(terminal, noType));

        DejavooTransactionRequest noAmount = new DejavooTransactionRequest();
        noAmount.setPaymentType(DejavooPaymentType.Credit);
        noAmount.setTransactionType(DejavooTransactionType.Sale);
        noAmount.setReferenceId("61");
        assertEquals(Arrays.asList("'Amount' invalid"), errors(terminal, noAmount));

        // sale(null, ...) leaves everything valid except the reference id.
        DejavooTransactionRequest noRef = sale(null, 5f, 0f);
        assertEquals(Arrays.asList("'RefId' required"), errors(terminal, noRef));

        // A Batch/Settle request with no parameter fails on 'Param'.
        DejavooTransactionRequest settle = new DejavooTransactionRequest();
        settle.setPaymentType(DejavooPaymentType.Batch);
        settle.setTransactionType(DejavooTransactionType.Settle);
        settle.setReferenceId("62");
        assertEquals(Arrays.asList("'Param' required"), errors(terminal, settle));
    }

    /**
     * Fails unless the callback reports an error of type DejavooInvalidRequestException, then
     * returns its message list for exact comparison.
     */
    private static List<String> errors(DejavooTerminal terminal, DejavooTransactionRequest request) {
        Result<DejavooTransactionResponse> result = new Result<>();
        terminal.sendTransactionRequest(request, result);
        DejavooThrowable error = result.getError();
        assertTrue(error instanceof DejavooInvalidRequestException);
        return ((DejavooInvalidRequestException) error).getErrors();
    }
}
