/*
 * Sale kinds, each with an integer code: Cash 0, Credit 1, Invoice 2, and None -1 for no kind.
 */
package com.welrador.denovo.shop.domain.model;

public enum  InventorySaleType {
    Cash(0), Credit(1), Invoice(2), None(-1);

    final int value;

    public int getValue() {
        return value;
    }

    InventorySaleType(int value) {
        this.value = value;
    }
}
