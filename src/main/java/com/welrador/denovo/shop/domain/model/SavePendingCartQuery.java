/*
 * Immutable pair of a sale id and a cart, where the sale id -1 stands for a sale not yet created.
 */
package com.welrador.denovo.shop.domain.model;

public class SavePendingCartQuery {
    private final long saleId;
    private final ShopCart cart;

    public SavePendingCartQuery(long saleId, ShopCart cart) {
        this.saleId = saleId;
        this.cart = cart;
    }

    public long getSaleId() {
        return saleId;
    }

    public ShopCart getCart() {
        return cart;
    }

    /**
     * Tests only the -1 sentinel; other non-positive ids such as 0 return false.
     */
    public boolean isNewSale() {
        return saleId == -1;
    }
}
