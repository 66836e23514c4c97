/*
 * Contract that pairs a failure's exception with a message meant for display.
 */
package com.welrador.denovo.domain.exception;

public interface IErrorBundle {
    Exception getException();
    String getErrorMessage();
}
