/*
 * Checked exception holding one double timeout value, set at construction and read back through
 * timeout().
 */
package com.welrador.denovo.domain.exception;

public class PaymentRequiredSignatureException extends Exception {

    private final double timeout;

    public PaymentRequiredSignatureException(double timeout) {
        this.timeout = timeout;
    }

    public double timeout() {
        return timeout;
    }
}
