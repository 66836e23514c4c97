/*
 * Reports whether a payment was signed, together with a signature Bitmap.
 */
package com.welrador.denovo.ui.events;

import android.graphics.Bitmap;

public class PaymentSignatureEvent {
    /**
     * Set independently of signature, so nothing here ties a true flag to a non-null bitmap.
     */
    private final boolean signed;
    private final Bitmap signature;

    public PaymentSignatureEvent(boolean signed, Bitmap signature) {
        this.signed = signed;
        this.signature = signature;
    }

    public boolean isSigned() {
        return signed;
    }

    public Bitmap signature() {
        return signature;
    }
}
