/*
 * One inventory transaction tied to a sale, recording its guid, kind, payment method, optional
 * terminal response and parent guid. The inventory id is not passed in; the constructor reads it
 * from the sale's cart's inventory, so that chain must be complete when the object is built. The
 * static sale factory builds a Sale-type transaction that is its own parent.
 */
package com.welrador.denovo.shop.domain.model;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;

public class InventoryTransaction {
    final String guid;

    /**
     * Transaction kinds with integer codes, from None -1 to Void 3; InventoryPayment looks for
     * Sale to find the main transaction.
     */
    public enum Type {
        None(-1),
        Sale(0),
        TipAdjust(1),
        Return(2),
        Void(3),

        ;

        final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }


    }

    final Type type;
    final long inventoryId;
    final InventoryPaymentToolEntity.PaymentId saleType;

    final DejavooTransactionResponse terminalResponse;
    final ShopSale sale;
    final String parentGuid;


    public InventoryTransaction(String guid, Type type, InventoryPaymentToolEntity.PaymentId saleType, ShopSale sale, DejavooTransactionResponse terminalResponse, String parentGuid) {
        this.guid = guid;
        this.type = type;
        this.saleType = saleType;

        this.sale = sale;


        this.terminalResponse = terminalResponse;

        this.parentGuid = parentGuid;

        // Derived last from sale → cart → inventory → id; a null sale, cart or inventory throws
        // NullPointerException here, so the sale must be fully assembled first.
        inventoryId = sale.getCart().getInventory().getId();

    }

    /**
     * Passes guid as both the transaction guid and the parent guid, so a sale transaction points
     * to itself as parent.
     */
    public static InventoryTransaction sale(String guid, InventoryPaymentToolEntity.PaymentId paymentId, ShopSale sale, DejavooTransactionResponse terminalResponse) {


        return new InventoryTransaction(guid, Type.Sale, paymentId, sale, terminalResponse, guid);

    }

    public String getGuid() {
        return guid;
    }

    public InventoryPaymentToolEntity.PaymentId getSaleType() {


        return saleType;
    }

    /**
     * True only when a terminal response was supplied; a null response means there is no receipt
     * data.
     */
    public boolean hasReceipt() {
        return terminalResponse != null;
    }


    public Type getType() {
        return type;
    }

    public ShopSale getSale() {
        return sale;
    }

    public DejavooTransactionResponse getTerminalResponse() {
        return terminalResponse;
    }


    public String getParentGuid() {
        return parentGuid;
    }

    public long getInventoryId() {
        return inventoryId;
    }
}
