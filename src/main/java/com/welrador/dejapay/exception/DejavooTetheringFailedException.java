package com.welrador.dejapay.exception;

/**
 * Relaying the terminal's tethering message to its host failed.
 */
public class DejavooTetheringFailedException extends DejavooThrowable {

    public DejavooTetheringFailedException() {
        super();
    }

    public DejavooTetheringFailedException(Throwable cause) {
        super(cause);
    }
}
