package com.welrador.dejapay.exception;

/**
 * The pending request was cancelled before the terminal answered.
 */
public class DejavooRequestCancelledException extends DejavooThrowable {

    public DejavooRequestCancelledException() {
        super();
    }
}
