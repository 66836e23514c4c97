package com.welrador.dejapay.exception;

/**
 * The terminal's answer was empty or could not be parsed.
 */
public class DejavooInvalidResponseException extends DejavooThrowable {

    public DejavooInvalidResponseException() {
        super();
    }
}
