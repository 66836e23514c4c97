/*
 * Stores one sale with its sold lines, payment transactions and the register, employee and cart it
 * belongs to, as plain fields with getters and setters and no logic. Amounts are Double values,
 * and timestamps mix a Date for dateTime with Long values for createdAt, updatedAt and deletedAt.
 */
package com.welrador.denovo.data.shop.entity;

import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.shop.data.entities.InventorySaleTransactionEntity;

import java.util.Date;
import java.util.List;

/**
 * A sale made from a cart (api/sale). Totals are in cents; the payment tool travels as its numeric code.
 */
public class ShopSaleEntity {
    Long id;
    /**
     * A Long, the same type as ShopCartEntity.getId, so the two compare without conversion.
     */
    Long cartId;
    Date dateTime;
    String tpn;
    /**
     * Cents held in a Double: a 12.50 sale is 1250.0. Summing Doubles can leave fractions, so
     * rounding to whole cents is up to callers.
     */
    Double totalAmount;
    Double totalTaxAmount;
    /**
     * An Integer status code, while type is a String; both are defined outside this class.
     */
    Integer status;
    String type;
    String referenceId;
    String batchNumber;
    /**
     * A Long, while Employee.getId returns Integer, so matching the two needs a conversion such as
     * longValue().
     */
    Long employeeId;
    Long posId;
    /**
     * Held as the PaymentId enum of InventoryPaymentToolEntity; its conversion to the numeric code
     * happens outside this class.
     */
    InventoryPaymentToolEntity.PaymentId paymentToolId;
    List<ShopSaleItemEntity> items;
    /**
     * Uses a transaction type from the shop.data package, unlike the other entities in this
     * package.
     */
    List<InventorySaleTransactionEntity> transactions;
    Long createdAt;
    Long updatedAt;
    /**
     * A Long, like createdAt and updatedAt, unlike the Date used by
     * InventoryTransactionEntity.deletedAt.
     */
    Long deletedAt;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCartId() {
        return cartId;
    }

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public String getTpn() {
        return tpn;
    }

    public void setTpn(String tpn) {
        this.tpn = tpn;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public void setTotalTaxAmount(Double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public Long getPOSId() {
        return posId;
    }

    public void setPOSId(Long posId) {
        this.posId = posId;
    }

    public InventoryPaymentToolEntity.PaymentId getPaymentToolId() {
        return paymentToolId;
    }

    public void setPaymentToolId(InventoryPaymentToolEntity.PaymentId paymentToolId) {
        this.paymentToolId = paymentToolId;
    }

    public List<ShopSaleItemEntity> getItems() {
        return items;
    }

    public void setItems(List<ShopSaleItemEntity> items) {
        this.items = items;
    }

    public List<InventorySaleTransactionEntity> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<InventorySaleTransactionEntity> transactions) {
        this.transactions = transactions;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Long getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Long deletedAt) {
        this.deletedAt = deletedAt;
    }
}
