/*
 * Immutable sale request pairing a cart with a payment tool and a signature byte array. It can
 * only be built through the static sale factory, which gives each request a fresh guid from
 * GuidUtils. The payment type is read from the tool each time it is asked for.
 */
package com.welrador.denovo.shop.domain.model;

import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.utils.GuidUtils;

public class SendInventorySaleQuery {
    final String guid;
    final InventoryPaymentTool tool;
    final byte[] sign;
    final ShopCart cart;

    /**
     * Private so that every instance gets its guid from the factory; the parameter named sale is
     * stored as the payment tool.
     */
    private SendInventorySaleQuery(String guid, InventoryPaymentTool sale, byte[] sign, ShopCart cart) {
        this.guid = guid;
        this.tool = sale;
        this.sign = sign;
        this.cart = cart;
    }

    /**
     * Each call generates a new guid, so two requests for the same cart still carry different
     * guids.
     */
    public static SendInventorySaleQuery sale(ShopCart cart, InventoryPaymentTool sale, byte[] sign) {
        return new SendInventorySaleQuery(GuidUtils.generate(), sale, sign, cart);
    }


    public String getGuid() {
        return guid;
    }

    public byte[] getSign() {
        return sign;
    }

    public ShopCart getCart() {
        return cart;
    }

    /**
     * Delegates to the tool, so the tool must be non-null.
     */
    public InventoryPaymentToolEntity.PaymentId getType() {
        return tool.getPaymentId();
    }

    public InventoryPaymentTool getTool() {
        return tool;
    }
}
