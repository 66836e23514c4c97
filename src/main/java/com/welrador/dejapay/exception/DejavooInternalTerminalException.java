package com.welrador.dejapay.exception;

/**
 * The terminal answered with an error element (already URL-decoded) and its code.
 */
public class DejavooInternalTerminalException extends DejavooThrowable {

    private final String error;
    private final String code;

    public DejavooInternalTerminalException(String error, String code) {
        super(error);
        this.error = error;
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public String getCode() {
        return code;
    }
}
