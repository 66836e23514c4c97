package com.welrador.dejapay.exception;

/**
 * The transport got an answer with an unexpected status.
 */
public class DejavooRequestFailedException extends DejavooThrowable {

    public DejavooRequestFailedException() {
        super();
    }
}
