/*
 * Message-less checked exception; ErrorMessageFactory supplies its user-facing text.
 */
package com.welrador.denovo.ui.exception;

public class FeedbackEmptyException extends Exception {

    /**
     * Empty feedback exception
     */
    public FeedbackEmptyException() {
        super();
    }
}
