package com.welrador.dejapay.transports;

import com.welrador.dejapay.ICallback;
import com.welrador.dejapay.IDejaPayLogger;

/**
 * A link to the terminal (SPIn proxy over HTTP, WiFi TCP or Bluetooth). It carries one request
 * XML and hands back the terminal's answer text, and stamps its register id, auth key and TPN on
 * the requests.
 */
public interface IDejavooTransport {

    /**
     * Kind of packet: a transaction (also user choice/input, get card, params, records) or a
     * printout.
     */
    enum SPinType {
        Transaction,
        Printout
    }

    /**
     * Link state: None when unknown (no transport, status request failed).
     */
    enum State {
        None,
        Connecting,
        Connected,
        Disconnected
    }

    void sendPacket(SPinType type, String data, ITransportCallback callback);

    void setLogger(IDejaPayLogger logger);

    /**
     * Cancels the pending request only.
     */
    void cancel();

    /**
     * Cancels the pending request and closes the link.
     */
    void stop();

    void getState(String tpn, ICallback<State> callback);

    /**
     * Opens the link if needed; false when the terminal can't be reached.
     */
    boolean connect();

    String getAuthKey();

    String getRegisterId();

    String getTpn();
}
