/*
 * Message-less checked exception; ErrorMessageFactory maps it to a fixed resource string.
 */
package com.welrador.denovo.ui.exception;

public class PasswordAlreadyUsedException extends Exception {
    public PasswordAlreadyUsedException() {
        super();
    }
}
