/*
 * Wraps a failure in an IErrorBundle, turning network-level failures into a single
 * server-unavailable exception. Callers read the resulting exception and a display message from
 * the bundle.
 */
package com.welrador.denovo.domain.exception;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class DefaultErrorBundle implements IErrorBundle {

    private static final String DEFAULT_ERROR_MSG = "Unknown error";

    private final Exception exception;

    /**
     * Narrows the Throwable to Exception by a cast and hands it to the Exception constructor.
     */
    public DefaultErrorBundle(Throwable exception) {
        this((Exception) exception);
    }

    public DefaultErrorBundle(Exception exception) {
        // Unknown-host and socket-timeout failures both become NotAvailableServerException with
        // the original as its cause; any other exception is kept as given.
        if (exception instanceof UnknownHostException) {
            this.exception = new NotAvailableServerException(exception);
        } else if (exception instanceof SocketTimeoutException) {
            this.exception = new NotAvailableServerException(exception);
        } else {
            this.exception = exception;
        }
    }

    @Override
    public Exception getException() {
        return this.exception;
    }

    @Override
    public String getErrorMessage() {
        // A null exception yields the fixed fallback text; otherwise the exception's own message
        // is returned, which may itself be null.
        return (this.exception != null) ? this.exception.getMessage() : DEFAULT_ERROR_MSG;
    }
}
