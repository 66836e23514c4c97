/*
 * Unchecked exception offering the four usual RuntimeException constructors, so a message, a
 * cause, both or neither can be attached.
 */
package com.welrador.denovo.ui.exception;

public class NotFoundFieldTypeAdapter extends RuntimeException {
    public NotFoundFieldTypeAdapter() {
        super();
    }

    public NotFoundFieldTypeAdapter(final String message) {
        super(message);
    }

    public NotFoundFieldTypeAdapter(final String message, final Throwable cause) {
        super(message, cause);
    }

    public NotFoundFieldTypeAdapter(final Throwable cause) {
        super(cause);
    }
}
