package com.welrador.dejapay.transports;

/**
 * Base of the transports that talk to the terminal's web interface through a TerminalWebApi.
 */
abstract class TransportBase {
    protected final String baseUrl;
    protected final TerminalWebApi api;

    protected TransportBase(String baseUrl, TerminalWebApi api) {
        this.baseUrl = baseUrl;
        this.api = api;
    }
}
