/*
 * Message-less checked exception; ErrorMessageFactory supplies its user-facing text.
 */
package com.welrador.denovo.ui.exception;

public class LoginValidationException extends Exception {

    /**
     * LoginValidationException constructor.
     */
    public LoginValidationException() {
        super();
    }
}
