/*
 * Builds and holds a connection to a payment terminal from PaymentSettings, choosing a Bluetooth,
 * WiFi or proxy transport, and exposes transactions, terminal state and a test printout as RxJava
 * Observables that wrap the terminal's callbacks. The settings and terminal fields are shared
 * state: configure() sets them together and clear() drops them together. sendTransaction() calls
 * configure() again before each send, then connects when the Observable is subscribed. The
 * reference id and last closed-batch dates are stored through IPreferenceService, under keys built
 * per user or per batch.
 */
package com.welrador.denovo.data.payment;

import android.content.Context;

import androidx.annotation.Nullable;

import com.welrador.dejapay.DejavooTerminal;
import com.welrador.dejapay.IRequestCallback;
import com.welrador.dejapay.exception.DejavooThrowable;
import com.welrador.dejapay.exception.DejavooTransportNotConnectedException;
import com.welrador.dejapay.models.DejavooPrintoutFeedItem;
import com.welrador.dejapay.models.DejavooPrintoutRequest;
import com.welrador.dejapay.models.DejavooPrintoutResponse;
import com.welrador.dejapay.models.DejavooPrintoutTextItem;
import com.welrador.dejapay.models.DejavooTransactionRequest;
import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.dejapay.models.IDejavooPrintoutItem;
import com.welrador.dejapay.transports.BluetoothDejavooTransport;
import com.welrador.dejapay.transports.IDejavooTransport;
import com.welrador.dejapay.transports.ProxyDejavooTransport;
import com.welrador.dejapay.transports.WifiDejavooTransport;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.PaymentNotConfiguredException;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class PaymentService implements IPaymentService {

    /**
     * Format for per-batch preference keys; the batch string replaces %s, so batch "7" gives a key
     * ending in "::closed_batch::7".
     */
    private final static String CLOSED_BATCH_CONFIG = "com.example.denovo::closed_batch::%s";
    /**
     * Prefix that key() completes with the current user's id, so each user keeps a separate
     * reference counter.
     */
    private static final String KEY_REF_ID = "payment::refId::";

    private Context context;
    /**
     * Set by configure() and nulled by clear(), always together with terminal on the failure
     * paths.
     */
    private PaymentSettings settings;
    private DejavooTerminal terminal;
    final ILoggerService logger;
    final IUserService userService;
    final IPaymentRepository paymentRepository;
    private final IPreferenceService preferenceService;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

    @Inject
    public PaymentService(Context context, ILoggerService logger, IPreferenceService preferenceService,
                          IUserService userService, IPaymentRepository paymentRepository) {
        this.context = context;
        this.logger = logger;
        this.preferenceService = preferenceService;
        this.userService = userService;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public synchronized PaymentSettings settings() {
        return settings;
    }

    @Override
    public boolean configure(PaymentSettings settings) {
        // Null settings tear down any existing terminal and report failure.
        if (settings == null) {
            clear();

            return false;
        }

        // Stored before validation; every rejected branch below calls clear(), which nulls it
        // again.
        this.settings = settings;

        if (settings.connectivity() == PaymentSettings.Connectivity.Bluetooth) {
            String address = settings.parameterString(PaymentSettings.Parameter.Bluetooth_Address);

            // An empty Bluetooth address cannot build a transport, so the service falls back to
            // the unconfigured state.
            if (address.isEmpty()) {
                clear();

                return false;
            }

            // Each branch builds a fresh terminal and calls init() on it before anything else uses
            // it.
            terminal = new DejavooTerminal(
                    new BluetoothDejavooTransport(context, "", address, false, "")
            );
            terminal.init();
        } else if (settings.connectivity() == PaymentSettings.Connectivity.WiFi) {
            String host = settings.parameterString(PaymentSettings.Parameter.WiFi_Host);
            int port = settings.parameterInt(PaymentSettings.Parameter.WiFi_Port);

            // Rejects a missing host or a non-positive port; for example, a port of 0 clears the
            // configuration.
            if (host.isEmpty() || port <= 0) {
                clear();

                return false;
            }

            this.terminal = new DejavooTerminal(
                    new WifiDejavooTransport(
                            "",
                            "http",
                            host,
                            port
                    )
            );

            this.terminal.init();
        } else if (settings.connectivity() == PaymentSettings.Connectivity.Proxy) {
            String proxyHost = settings.parameterString(PaymentSettings.Parameter.Proxy_Host);
            int proxyPort = settings.parameterInt(PaymentSettings.Parameter.Proxy_Port);
            String proxyPath = settings.parameterString(PaymentSettings.Parameter.Proxy_Path);
            String authKey = settings.parameterString(PaymentSettings.Parameter.AuthKey);
            String registerId = settings.parameterString(PaymentSettings.Parameter.RegisterId);

            // All three proxy location parts are required; the auth key and register id are passed
            // through even when empty.
            if (proxyHost.isEmpty() || proxyPort <= 0 || proxyPath.isEmpty()) {
                clear();

                return false;
            }

            String host = String.format("http://%s:%d/%s/", proxyHost, proxyPort, proxyPath);

            terminal = new DejavooTerminal(
                    new ProxyDejavooTransport("", host, authKey, registerId)
            );
            terminal.init();
        }

        // The logger is attached after construction, so every transport variant logs through the
        // same service.
        if (terminal != null) {
            terminal.setLogger(logger);
        }

        return terminal != null;
    }

    @Override
    public boolean isConfigured() {
        // Checks the repository for the current user, not the in-memory settings, so this can be
        // true before configure() has run.
        return paymentRepository.getSettings(userService.user().userId()) != null;
    }

    @Override
    public boolean connect() {
        return terminal.connect();
    }

    @Override
    public boolean isConnected() {
        // Reports only that a terminal object exists; it does not query the transport link.
        return terminal != null;
    }

    @Override
    public void cancelTransaction() {
        if (terminal != null) {
            terminal.cancel();
        }
    }

    @Override
    public Observable<IDejavooTransport.State> state() {
        // Work runs at subscription; exactly one state is emitted and then the stream completes.
        return Observable.create(subscriber -> {
            // Without a terminal or settings, State.None is emitted instead of querying the
            // terminal.
            if (isConnected() && settings != null) {
                String tpn = settings.parameterString(PaymentSettings.Parameter.Tpn);

                terminal.getState(tpn, state -> {
                    subscriber.onNext(state);
                    subscriber.onCompleted();
                });
            } else {
                subscriber.onNext(IDejavooTransport.State.None);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public void saveLastClosedBatchDate(String batch, Date date) {
        // One key per batch, so closing different batches never overwrites each other's dates.
        String key = String.format(CLOSED_BATCH_CONFIG, batch);
        preferenceService.saveDate(key, date);
    }

    @Nullable
    @Override
    public Date getLastClosedBatchDate(String batch) {
        String key = String.format(CLOSED_BATCH_CONFIG, batch);

        // Null when no date has been saved for this batch.
        return preferenceService.getDate(key);
    }

    @Override
    public Observable<DejavooTransactionResponse> sendTransaction(DejavooTransactionRequest request) {
        // Proxy requests carry the configured auth key and register id; every other connectivity
        // uses the fixed register id "1".
        if (settings.connectivity() == PaymentSettings.Connectivity.Proxy) {
            request.setAuthenticationKey(settings.parameterString(PaymentSettings.Parameter.AuthKey));
            request.setRegisterId(settings.parameterString(PaymentSettings.Parameter.RegisterId));
        } else {
            request.setRegisterId("1");
        }

        // Rebuilds the terminal from the current settings on every send; on failure the caller
        // gets an Observable that errors with PaymentNotConfiguredException and the terminal is
        // never contacted.
        if (configure(settings)) {

            return Observable.create(subscriber -> {
                // The connection is attempted at subscription time, not when this method returns;
                // failure surfaces as DejavooTransportNotConnectedException.
                if (connect()) {
                    // Proxy register id and a non-empty auth key are applied again here, after the
                    // reconfigure and connect.
                    if (settings.connectivity() == PaymentSettings.Connectivity.Proxy) {
                        request.setRegisterId(settings.parameterString(PaymentSettings.Parameter.RegisterId));
                    }

                    String authKey = settings.parameterString(PaymentSettings.Parameter.AuthKey);
                    if (authKey != null && !authKey.isEmpty()) {
                        request.setAuthenticationKey(settings.parameterString(PaymentSettings.Parameter.AuthKey));
                    }

                    // Bridges the terminal callback to the subscriber: one response then
                    // completion, or the error is logged and forwarded.
                    terminal.sendTransactionRequest(request, new IRequestCallback<DejavooTransactionResponse>() {
                        @Override
                        public void onResponse(DejavooTransactionResponse response) {
                            subscriber.onNext(response);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onError(DejavooThrowable throwable) {
                            logger.e("Transaction error", throwable);
                            subscriber.onError(throwable);
                        }
                    });
                } else {
                    subscriber.onError(new DejavooTransportNotConnectedException());
                }
            });
        } else {

            return Observable.error(new PaymentNotConfiguredException());
        }
    }

    @Override
    public Observable<DejavooPrintoutResponse> printReceiptTest() {
        // Only checks that a terminal exists; unlike sendTransaction(), no reconfigure or
        // connect() happens before printing.
        if (!isConnected()) {
            return Observable.error(new PaymentNotConfiguredException());
        }

        // Items are printed in list order: header, date, feed, separator, transport details, TPN
        // and a closing separator.
        List<IDejavooPrintoutItem> devices = new ArrayList<>();

        IDejavooPrintoutItem header = new DejavooPrintoutTextItem.Builder()
                .isBold(true)
                .isCentered(true)
                .text("Test output")
                .build();

        // The same separator instance is added twice, framing the transport details.
        IDejavooPrintoutItem separator = new DejavooPrintoutTextItem.Builder()
                .isCentered(true)
                .text("------------------------")
                .build();

        devices.addAll(Arrays.asList(
                header,
                new DejavooPrintoutTextItem.Builder()
                        .isBold(true)
                        .text(String.format("Date: %s", dateFormat.format(new Date())))
                        .build(),
                new DejavooPrintoutFeedItem(),
                separator
        ));

        // Transport details depend on connectivity; any value other than WiFi or Proxy falls
        // through to the Bluetooth name and MAC address lines.
        if (settings.connectivity() == PaymentSettings.Connectivity.WiFi) {
            devices.addAll(Arrays.asList(
                    new DejavooPrintoutTextItem.Builder()
                            .text(String.format("IP: %s", settings.parameterString(PaymentSettings.Parameter.WiFi_Host)))
                            .build(),
                    new DejavooPrintoutTextItem.Builder()
                            .text(String.format("Port: %d", settings.parameterInt(PaymentSettings.Parameter.WiFi_Port)))
                            .build()
            ));
        } else if (settings.connectivity() == PaymentSettings.Connectivity.Proxy) {
            devices.addAll(Arrays.asList(
                    new DejavooPrintoutTextItem.Builder()
                            .text(String.format("Host: %s", settings.parameterString(PaymentSettings.Parameter.Proxy_Host)))
                            .build(),
                    new DejavooPrintoutTextItem.Builder()
                            .text(String.format("Port: %d", settings.parameterInt(PaymentSettings.Parameter.Proxy_Port)))
                            .build(),
                    new DejavooPrintoutTextItem.Builder()
                            .text(String.format("Path: %s", settings.parameterString(PaymentSettings.Parameter.Proxy_Path)))
                            .build()
            ));
        } else {
            devices.addAll(Arrays.asList(
                    new DejavooPrintoutTextItem.Builder()
                            .text(String.format("Name: %s", settings.parameterString(PaymentSettings.Parameter.Bluetooth_Name)))
                            .build(),
                    new DejavooPrintoutTextItem.Builder()
                            .text(String.format("MAC Address: %s", settings.parameterString(PaymentSettings.Parameter.Bluetooth_Address)))
                            .build()
            ));
        }

        devices.addAll(Arrays.asList(
                new DejavooPrintoutTextItem.Builder()
                        .text(String.format("TPN: %s", settings.parameterString(PaymentSettings.Parameter.Tpn)))
                        .build(),
                separator
        ));

        DejavooPrintoutRequest request = new DejavooPrintoutRequest(devices);
        // Register id and auth key follow the same rule as sendTransaction().
        if (settings.connectivity() == PaymentSettings.Connectivity.Proxy) {
            request.setRegisterId(settings.parameterString(PaymentSettings.Parameter.RegisterId));
        }

        String authKey = settings.parameterString(PaymentSettings.Parameter.AuthKey);
        if (authKey != null && !authKey.isEmpty()) {
            request.setAuthenticationKey(settings.parameterString(PaymentSettings.Parameter.AuthKey));
        }

        // The request is built eagerly but sent only when the Observable is subscribed; each
        // subscription sends it again.
        return Observable.create(subscriber -> {
            terminal.sendPrintoutRequest(request, new IRequestCallback<DejavooPrintoutResponse>() {
                @Override
                public void onResponse(DejavooPrintoutResponse response) {
                    subscriber.onNext(response);
                    subscriber.onCompleted();
                }

                @Override
                public void onError(DejavooThrowable throwable) {
                    subscriber.onError(throwable);
                }
            });
        });
    }

    /**
     * Resets to the unconfigured state, which isConnected() and state() then report.
     */
    private void clear() {
        settings = null;

        if (terminal != null) {
            // Disconnects before dropping the reference, so the old transport is closed rather
            // than just forgotten.
            terminal.disconnect();
        }

        terminal = null;
    }

    @Override
    public int getRefId() {
        // Defaults to 1 when nothing has been stored for this user.
        return preferenceService.getInteger(key(KEY_REF_ID), 1);
    }

    @Override
    public void setRefId(int refId) {
        preferenceService.saveInteger(key(KEY_REF_ID), refId);
    }

    private String key(String s) {
        // Appends the user id as converted by StringUtils.fromInteger; requires userService.user()
        // to return a user.
        return s + StringUtils.fromInteger(userService.user().userId());
    }
}
