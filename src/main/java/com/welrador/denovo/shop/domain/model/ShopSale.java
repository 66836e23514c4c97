/*
 * Holds the state of one sale: totals, the cart and its id, payment tool, status, batch and
 * reference identifiers, and the sale's item and transaction lists. The accessors only store and
 * return values, so nothing keeps cart and cartId, or the totals and items, in step with each
 * other. Callers must set each one consistently. Status maps each sale state to a fixed integer
 * code.
 */
package com.welrador.denovo.shop.domain.model;

import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;

import java.util.Date;
import java.util.List;

public class ShopSale {

    private Long id;

    private Double totalAmount;

    private Double totalTaxAmount;

    private ShopCart cart;

    private Date updatedAt;

    private String referenceId;

    private String tpn;

    private Long cartId;

    /**
     * Payment tool, typed by the PaymentId nested in the data-layer payment tool entity.
     */
    private InventoryPaymentToolEntity.PaymentId paymentTool;

    private Status status;

    private String batchNumber;

    /**
     * Line items of the sale. The payment helpers read these for totals, taxes and category
     * breakdowns.
     */
    private List<ShopSaleItem> items;

    private List<InventorySaleTransaction> transactions;

    public void setId(Long id) {
        this.id = id;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setItems(List<ShopSaleItem> items) {
        this.items = items;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setTpn(String tpn) {
        this.tpn = tpn;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalTaxAmount(Double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Long getId() {
        return id;
    }

    public ShopCart getCart() {
        return cart;
    }

    public void setCart(ShopCart cart) {
        this.cart = cart;
    }

    public List<ShopSaleItem> getItems() {
        return items;
    }

    public Long getCartId() {
        return cartId;
    }

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public void setPaymentTool(InventoryPaymentToolEntity.PaymentId paymentTool) {
        this.paymentTool = paymentTool;
    }

    public InventoryPaymentToolEntity.PaymentId getPaymentTool() {
        return paymentTool;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public List<InventorySaleTransaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<InventorySaleTransaction> transactions) {
        this.transactions = transactions;
    }

    /**
     * Sale states, each with an explicit integer code that differs from its ordinal. Unknown is -1
     * and Success is 0, while their ordinals are 0 and 1. Code that stores or compares states by
     * number must use getValue, not ordinal().
     */
    public enum Status {

        Unknown (-1),
        Success(0),
        Canceled(1),
        Voided(2),
        Shipping(3),
        Delivered(4),
        Tipped(5),
        Untipped(6),
        Removed(7);

        private final int value;

        Status(final int newValue) {
            value = newValue;
        }

        /**
         * Returns the fixed code passed to the constructor; for example, Removed gives 7.
         */
        public int getValue() { return value; }
    }
}
