package com.welrador.dejapay.exception;

/**
 * Base of every error the terminal library reports through its callbacks. Also wraps an
 * unexpected cause as is.
 */
public class DejavooThrowable extends Exception {

    public DejavooThrowable() {
        super();
    }

    public DejavooThrowable(String message) {
        super(message);
    }

    public DejavooThrowable(Throwable cause) {
        super(cause);
    }
}
