/*
 * Stores one cart with its lines, owner ids and timestamps as plain fields, getters and setters,
 * with no logic. It uses a Date for dateTime but Long values for createdAt, updatedAt and
 * deletedAt, so code converting between them must handle both forms.
 */
package com.welrador.denovo.data.shop.entity;

import java.util.Date;
import java.util.List;

/**
 * A cart, kept locally in shop_carts and sent to the shop API as a pending cart (tab).
 */
public class ShopCartEntity {
    /**
     * A Long id alongside a text guid; the class keeps both and does not tie one to the other.
     */
    Long id;
    String guid;
    Integer merchantId;
    Date dateTime;
    Long posId;
    /**
     * An Integer status code whose values are defined outside this class.
     */
    Integer status;
    Long inventoryId;
    /**
     * Each ShopCartItemEntity may embed a full InventoryItemEntity, so a cart can carry copies of
     * item data.
     */
    List<ShopCartItemEntity> items;
    Long createdAt;
    Long updatedAt;
    Long deletedAt;
    Integer operatorId;
    /**
     * An Integer, like invoiceId and operatorId, while the cart's own ids are Long.
     */
    Integer tableId;
    Integer invoiceId;
    /**
     * An Integer version number that this class never changes on its own; only setVersion sets it.
     */
    Integer version;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * The accessors spell the id as POSId while the field is posId, so code that finds accessors
     * by name must use this spelling.
     */
    public Long getPOSId() {
        return posId;
    }

    public void setPOSId(Long posId) {
        this.posId = posId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public List<ShopCartItemEntity> getItems() {
        return items;
    }

    public void setItems(List<ShopCartItemEntity> items) {
        this.items = items;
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

    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public Integer getTableId() {
        return tableId;
    }

    public void setTableId(Integer tableId) {
        this.tableId = tableId;
    }

    public Integer getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Integer invoiceId) {
        this.invoiceId = invoiceId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
