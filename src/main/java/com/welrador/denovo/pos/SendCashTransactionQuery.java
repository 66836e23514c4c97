/*
 * Holds a shop cart and a reference id, both set once in the constructor and only read back
 * through the getters.
 */
package com.welrador.denovo.pos;

import com.welrador.denovo.shop.domain.model.ShopCart;

public class SendCashTransactionQuery {

    private final ShopCart cart;
    private final String referenceId;

    public SendCashTransactionQuery(ShopCart cart, String referenceId) {
        this.cart = cart;
        this.referenceId = referenceId;
    }

    public ShopCart getCart() {
        return cart;
    }

    public String getReferenceId() {
        return referenceId;
    }

}
