/*
 * Part of the stand-in for the payment terminal device: the library's short example, run against
 * that stand-in (not a test of it): one DejavooTerminal over the proxy's HTTP and one over WiFi TCP each run a sale with
 * tip, a void of a second sale, a settlement, a printout and a status check, printing every answer.
 * <p>
 * DejavooTerminal needs Android's main looper and AsyncTask, so the example runs under Robolectric:
 * {@code java -cp <test class path> stubs.terminal.DejaPayExample} (runs itself through JUnitCore),
 * or {@code mvn test -Dtest=DejaPayExample}.
 */
package stubs.terminal;

import android.os.Looper;

import com.welrador.dejapay.DejavooTerminal;
import com.welrador.dejapay.IRequestCallback;
import com.welrador.dejapay.exception.DejavooThrowable;
import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooPrintoutFeedItem;
import com.welrador.dejapay.models.DejavooPrintoutLineItem;
import com.welrador.dejapay.models.DejavooPrintoutRequest;
import com.welrador.dejapay.models.DejavooPrintoutResponse;
import com.welrador.dejapay.models.DejavooPrintoutTextItem;
import com.welrador.dejapay.models.IDejavooPrintoutItem;
import com.welrador.dejapay.models.requests.DejavooRequestSale;
import com.welrador.dejapay.models.requests.DejavooRequestSettlement;
import com.welrador.dejapay.models.requests.DejavooResponseSale;
import com.welrador.dejapay.models.requests.DejavooResponseSettlement;
import com.welrador.dejapay.models.requests.DejavooResponseVoid;
import com.welrador.dejapay.transports.ProxyDejavooTransport;
import com.welrador.dejapay.transports.WifiDejavooTransport;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
@Config(manifest = Config.NONE)
public class DejaPayExample {

    public static void main(String[] args) {
        JUnitCore.main(DejaPayExample.class.getName());
    }

    @Test
    public void run() throws Exception {
        TerminalStandIn standIn = TerminalStandIn.start(0, 0);
        try {
            System.out.println("== proxy (SPIn over HTTP)");
            runJobs(new DejavooTerminal(new ProxyDejavooTransport("", "http://127.0.0.1:" + standIn.httpPort() + "/spin/", "", "1")), "100");
            System.out.println("== WiFi (TCP)");
            runJobs(new DejavooTerminal(new WifiDejavooTransport("", "http", "127.0.0.1", standIn.tcpPort())), "200");
        } finally {
            standIn.stop();
        }
    }

    private static void runJobs(DejavooTerminal terminal, String refId) {
        DejavooResponseSale sale = call(cb -> terminal.processSaleRequest(DejavooRequestSale.builder()
                .setPaymentType(DejavooPaymentType.Credit).setAmount(12.34).setTip(1.85).setRefId(refId).setInvoiceId(1001).build(), cb));
        System.out.printf("sale: success=%s total=%.2f tip=%.2f auth=%s ref=%s%n",
                sale.isSuccess(), sale.getAmount(), sale.getTip(), sale.getAuthenticationCode(), sale.getReferenceId());

        DejavooResponseSale second = call(cb -> terminal.processSaleRequest(DejavooRequestSale.builder()
                .setPaymentType(DejavooPaymentType.Credit).setAmount(5.00).setRefId(refId + "2").setInvoiceId(1002).build(), cb));
        DejavooResponseVoid voided = call(cb -> terminal.processVoidRequest(second, cb));
        System.out.printf("void: success=%s ref=%s message=%s%n", voided.isSuccess(), voided.getRefId(), voided.getResponse().getMessage());

        DejavooResponseSettlement settled = call(cb -> terminal.processSettlementRequest(
                DejavooRequestSettlement.builder().setRefId(refId + "1").build(), cb));
        System.out.printf("settlement: success=%s batch=%s%n", settled.isSuccess(), settled.getExtData().get(0).getData());

        List<IDejavooPrintoutItem> items = new ArrayList<>(Arrays.asList(
                new DejavooPrintoutTextItem.Builder().isBold(true).isCentered(true).text("Example").build(),
                new DejavooPrintoutFeedItem(),
                DejavooPrintoutLineItem.leftRight("Total", "$14.19", false, false, false, false)));
        DejavooPrintoutResponse printed = call(cb -> terminal.sendPrintoutRequest(new DejavooPrintoutRequest(items), cb));
        System.out.printf("printout: %s %s%n", printed.getResultCode(), printed.getMessage());

        AtomicReference<Object> state = new AtomicReference<>();
        terminal.getState("", state::set);
        await(() -> state.get() != null);
        System.out.println("status: " + state.get());
        terminal.disconnect();
    }

    private static <T> T call(Consumer<IRequestCallback<T>> request) {
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new IRequestCallback<T>() {
            @Override
            public void onResponse(T response) {
                result.set(response);
            }

            @Override
            public void onError(DejavooThrowable error) {
                result.set(error);
            }
        });
        await(() -> result.get() != null);
        if (result.get() instanceof DejavooThrowable) {
            throw new IllegalStateException("terminal error", (DejavooThrowable) result.get());
        }
        @SuppressWarnings("unchecked")
        T value = (T) result.get();
        return value;
    }

    /** Runs the main looper (where the library delivers its answers) until the condition holds. */
    private static void await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException("no answer from the terminal");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
