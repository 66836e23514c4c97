package com.welrador.dejapay.exception;

/**
 * The terminal could not be reached or stopped answering in time.
 */
public class DejavooRequestTimeoutExpiredException extends DejavooThrowable {

    public DejavooRequestTimeoutExpiredException() {
        super();
    }
}
