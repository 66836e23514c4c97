/*
 * Receipt sections, each with an explicit int code: Merchant 0, Customer 1, History 2.
 */
package com.welrador.denovo.domain.models;

public enum ReceiptSection {
    Merchant(0),
    Customer(1),
    History(2);

    private final int value;

    public int getValue() {
        return value;
    }

    ReceiptSection(int value) {
        this.value = value;
    }
}
