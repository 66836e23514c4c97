/*
 * Immutable wrapper around a single sale id.
 */
package com.welrador.denovo.shop.domain.model;

public class RepeatSaleQuery {
    private final long saleId;

    public RepeatSaleQuery(long saleId) {
        this.saleId = saleId;
    }

    public long getSaleId() {
        return saleId;
    }
}
