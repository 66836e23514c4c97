package com.welrador.dejapay.exception;

/**
 * The transport has no link to the terminal (unknown host, no Bluetooth connection).
 */
public class DejavooTransportNotConnectedException extends DejavooThrowable {

    public DejavooTransportNotConnectedException() {
        super();
    }
}
