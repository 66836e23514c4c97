/*
 * Checked exception offering the four standard constructor forms. DefaultErrorBundle wraps
 * unknown-host and timeout failures in it through the cause form.
 */
package com.welrador.denovo.domain.exception;

public class NotAvailableServerException extends Exception {
    public NotAvailableServerException() {
        super();
    }

    public NotAvailableServerException(String message) {
        super(message);
    }

    public NotAvailableServerException(String message, Throwable cause) {
        super(message, cause);
    }

    public NotAvailableServerException(Throwable cause) {
        super(cause);
    }
}
