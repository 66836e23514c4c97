/*
 * Carries one locally stored payment record as plain fields with getters and setters and no logic;
 * its type codes are Integers whose meanings are defined outside this class.
 */
package com.welrador.denovo.data.shop.entity;

import java.util.Date;

/**
 * A local payment record (inventory_transactions). The sale and the terminal response are kept as JSON text;
 * a set deletedAt marks the row as closed by a batch.
 */
public class InventoryTransactionEntity {
    String guid;
    /**
     * A boxed Integer code that is null when unset, so compare with equals or check for null
     * before unboxing.
     */
    Integer type;
    Integer saleType;
    String sale;
    /**
     * Held as a String; any parsing is done by callers.
     */
    String terminalResponse;
    String parentGuid;
    Long inventoryId;
    /**
     * These are Date objects, unlike the Long timestamps on ShopCartEntity and ShopSaleEntity; the
     * getters hand out the stored Date, which is mutable.
     */
    Date updatedAt;
    Date deletedAt;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getTerminalResponse() {
        return terminalResponse;
    }

    public void setTerminalResponse(String terminalResponse) {
        this.terminalResponse = terminalResponse;
    }

    public String getParentGuid() {
        return parentGuid;
    }

    public void setParentGuid(String parentGuid) {
        this.parentGuid = parentGuid;
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Date deletedAt) {
        this.deletedAt = deletedAt;
    }
}
