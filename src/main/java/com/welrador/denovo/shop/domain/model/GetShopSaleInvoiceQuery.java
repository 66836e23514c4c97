/*
 * Immutable bundle of a cart, a batch number and a reference id; all three are stored as given, so
 * any of them may be null.
 */
package com.welrador.denovo.shop.domain.model;

public class GetShopSaleInvoiceQuery {
    private final ShopCart cart;
    private final String batchNumber;
    private final String refId;

    public GetShopSaleInvoiceQuery(ShopCart cart, String batchNumber, String refId) {
        this.cart = cart;
        this.batchNumber = batchNumber;
        this.refId = refId;
    }

    public ShopCart getCart() {
        return cart;
    }
    public String getBatchNumber(){return batchNumber;}
    public String getRefId() {
        return refId;
    }
}
