/*
 * Enumerates receipt kinds, each paired with a fixed integer code that getValue returns.
 */
package com.welrador.denovo.domain.models;

public enum ReceiptType {
    Batch(0), Transaction_Merchant(1), Transaction_Customer(2) ;
    private final int value;
    public int getValue() { return value; }
    private ReceiptType(int value) {
        this.value = value;
    }
}
