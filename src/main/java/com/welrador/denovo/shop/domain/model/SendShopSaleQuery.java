/*
 * Immutable bundle of a payment tool, reference id, batch number and cart; each value is stored as
 * passed and returned unchanged by its getter.
 */
package com.welrador.denovo.shop.domain.model;

public class SendShopSaleQuery {
    final InventoryPaymentTool tool;
    final String referenceId;
    final String batchNumber;
    final ShopCart cart;

    public SendShopSaleQuery(InventoryPaymentTool tool, String referenceId, String batchNumber, ShopCart cart) {
        this.tool = tool;
        this.referenceId = referenceId;
        this.batchNumber = batchNumber;
        this.cart = cart;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public InventoryPaymentTool getTool() {
        return tool;
    }

    public ShopCart getCart() {
        return cart;
    }
}
