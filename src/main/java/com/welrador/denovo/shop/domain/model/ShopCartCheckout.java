/*
 * Immutable wrapper holding the payment tool chosen for a cart checkout.
 */
package com.welrador.denovo.shop.domain.model;

public class ShopCartCheckout {
    final InventoryPaymentTool tool;

    public ShopCartCheckout(InventoryPaymentTool tool) {
        this.tool = tool;
    }

    public InventoryPaymentTool getTool() {
        return tool;
    }
}
