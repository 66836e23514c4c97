/*
 * Checked exception with the four usual constructors; ErrorMessageFactory ignores any message and
 * shows this class's resource text instead.
 */
package com.welrador.denovo.ui.exception;

public class ValidationFieldsException extends Exception {
    public ValidationFieldsException() {
        super();
    }

    public ValidationFieldsException(final String message) {
        super(message);
    }

    public ValidationFieldsException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ValidationFieldsException(final Throwable cause) {
        super(cause);
    }
}
