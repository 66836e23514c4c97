/*
 * Checked exception that only wraps a cause; its message comes from the cause's toString().
 */
package com.welrador.denovo.data.exception;

public class PaymentTransportConnectionFailedException extends Exception {

    public PaymentTransportConnectionFailedException(Throwable cause) {
        super(cause);
    }
}
