/*
 * Checked exception that keeps its message in its own field and returns that field from
 * getMessage.
 */
package com.welrador.denovo.domain.exception;

public class PaymentInvoiceException extends Exception {
    final String message;

    public PaymentInvoiceException(String message) {
        super(message);
        // The same text is also passed to super, so both copies agree.
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
