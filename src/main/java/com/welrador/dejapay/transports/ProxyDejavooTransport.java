/*
 * Sends SPIN transaction and printout requests through an HTTP proxy and turns the proxy's replies
 * and network errors into callback responses or Dejavoo exceptions. The constructor gives the base
 * class a ProxyWebPaymentApiClient, and sendPacket and getState issue requests through the
 * inherited api field. The latest send is kept in pendingRequest so that cancel and stop can abort
 * it. Terminal status comes from a separate status request, whose reply text decides the reported
 * state.
 */
package com.welrador.dejapay.transports;

import com.welrador.dejapay.FakeLogger;
import com.welrador.dejapay.ICallback;
import com.welrador.dejapay.IDejaPayLogger;
import com.welrador.dejapay.exception.DejavooInvalidResponseException;
import com.welrador.dejapay.exception.DejavooRequestCancelledException;
import com.welrador.dejapay.exception.DejavooRequestFailedException;
import com.welrador.dejapay.exception.DejavooRequestTimeoutExpiredException;
import com.welrador.dejapay.exception.DejavooThrowable;
import com.welrador.dejapay.exception.DejavooTransportNotConnectedException;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

public class ProxyDejavooTransport extends TransportBase implements IDejavooTransport {
    /**
     * Holds only the latest send: a newer sendPacket replaces it, and its callback clears it once
     * it completes.
     */
    private WebRequest<String> pendingRequest;
    private final String authKey;
    private final String registerId;
    private final String tpn;
    private IDejaPayLogger logger = new FakeLogger();


    /**
     * @param baseUrl the base endpoint URL for the API
     * @param authKey Authorization Key (optional)
     * @param registerId Register ID (optional)
     */
    public ProxyDejavooTransport(String tpn, String baseUrl, String authKey, String registerId) {
        // The client treats both values as seconds, so 800 gives connect and read timeouts of
        // 800000 ms each.
        super(baseUrl, new ProxyWebPaymentApiClient(baseUrl, 800, 800));

        this.authKey = authKey;
        this.registerId = registerId;
        this.tpn = tpn;
    }

    @Override
    public void sendPacket(SPinType type, String data, final ITransportCallback callback) {
        logger.v("[PROXY] Sending packet");

        if (type == SPinType.Transaction) {
            // Line breaks are removed from the payload in both branches before posting.
            pendingRequest = api.sendTransaction(data.replace("\n", ""));

        } else {
            pendingRequest = api.printout(data.replace("\n", ""));
        }

        // Snapshot of this send, so its callback clears pendingRequest only if no later send has
        // replaced it; e.g. if A is sent and then B, A finishing leaves B pending.
        final WebRequest<String> request = pendingRequest;
        pendingRequest.enqueue(new IWebCallback<WebResponse<String>>() {
            @Override
            public void success(WebResponse<String> result) {
                if (pendingRequest == request) pendingRequest = null;
                // A 200 with a null or empty body counts as an invalid response, and any other
                // status becomes a request failure.
                if (result.getStatus() == HttpURLConnection.HTTP_OK) {
                    if (result.getData() == null || result.getData().isEmpty()) {
                        logger.e(new DejavooInvalidResponseException(), "[PROXY] 200 OK status code received, the response is not valid");
                        callback.onError(new DejavooInvalidResponseException());
                    } else {
                        logger.d( "[PROXY] 200 OK status code received, the response is valid");
                        callback.onResponse(result.getData());
                    }
                } else {
                    logger.e(new DejavooRequestFailedException(), "[PROXY] Failed status code %d received", result.getStatus());
                    callback.onError(new DejavooRequestFailedException());
                }
            }

            @Override
            public void failure(Throwable error) {
                if (pendingRequest == request) pendingRequest = null;

                logger.e(error, "[PROXY] SPIN request failed");

                // A SocketTimeoutException is reported as a timeout and UnknownHostException as not
                // connected. Anything unrecognised is wrapped in DejavooThrowable.
                if (error instanceof SocketTimeoutException) {
                    callback.onError(new DejavooRequestTimeoutExpiredException());

                } else if (error instanceof UnknownHostException) {
                    callback.onError(new DejavooTransportNotConnectedException());

                } else if (error instanceof CancellationException) {
                    // A cancelled request is reported as a cancellation rather than wrapped as a
                    // generic error.
                    callback.onError(new DejavooRequestCancelledException());

                } else {
                    callback.onError(new DejavooThrowable(error));
                }
            }
        });
    }

    @Override
    public void cancel() {
        logger.d("[PROXY] Cancel SPIN request");
        // Only the latest send can be cancelled; once its callback has run the field is null and
        // this does nothing.
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
    }

    @Override
    public void stop() {
        logger.d("[PROXY] Stop SPIN request");
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
    }

    @Override
    public void getState(String triPosDeviceId, final ICallback<State> callback) {
        logger.v("[PROXY] Getting SPIN status from the backend");

        api.status(triPosDeviceId).enqueue(new IWebCallback<WebResponse<String>>() {
            @Override
            public void success(WebResponse<String> result) {
                try {
                    // The match ignores case, so "online" or "ONLINE" count as Connected and any
                    // other text as Disconnected; a null body throws inside the try and yields
                    // State.None.
                    final IDejavooTransport.State status = result.getData().equalsIgnoreCase("Online")
                            ? IDejavooTransport.State.Connected
                            : IDejavooTransport.State.Disconnected;

                    callback.call(status);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    callback.call(State.None);
                }

            }

            @Override
            public void failure(Throwable error) {
                // A network failure leaves the state unknown rather than reporting it as
                // disconnected.
                callback.call(State.None);
            }
        });
    }

    @Override
    public void setLogger(IDejaPayLogger logger) {
        // Null is replaced with a FakeLogger so the logging calls elsewhere never hit a null
        // field.
        if (logger == null) {
            this.logger = new FakeLogger();

        } else {
            this.logger = logger;
        }
    }

    @Override
    public String getAuthKey() {
        // Missing values fall back to defaults: an empty auth key and tpn, and a register id of
        // "1".
        return authKey != null ? authKey : "";
    }

    @Override
    public String getRegisterId() {
        return registerId != null ? registerId : "1";
    }

    @Override
    public String getTpn() {
        return tpn != null ? tpn : "";
    }

    @Override
    public boolean connect() {
        // No connection is held over HTTP, so this reports success without contacting the proxy.
        return true;
    }
}
