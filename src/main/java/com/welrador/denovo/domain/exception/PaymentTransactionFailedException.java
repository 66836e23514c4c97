/*
 * Checked exception that can be created either empty or wrapping an underlying cause.
 */
package com.welrador.denovo.domain.exception;

public class PaymentTransactionFailedException extends Exception {
    public PaymentTransactionFailedException() {
    }

    public PaymentTransactionFailedException(Throwable e) {
        super(e);
    }
}
