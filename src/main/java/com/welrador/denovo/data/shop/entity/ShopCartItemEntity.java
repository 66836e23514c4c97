/*
 * One cart line holding both the id of an inventory item and, optionally, the item itself.
 */
package com.welrador.denovo.data.shop.entity;

/**
 * One line of a cart: an inventory item and its quantity.
 */
public class ShopCartItemEntity {
    String guid;
    /**
     * Nothing here keeps this id equal to inventoryItem's id; setting one leaves the other
     * unchanged.
     */
    Long inventoryItemId;
    /**
     * Boxed, so it is null when unset and unboxing it then throws.
     */
    Integer quantity;
    InventoryItemEntity inventoryItem;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Long getInventoryItemId() {
        return inventoryItemId;
    }

    public void setInventoryItemId(Long inventoryItemId) {
        this.inventoryItemId = inventoryItemId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public InventoryItemEntity getInventoryItem() {
        return inventoryItem;
    }

    public void setInventoryItem(InventoryItemEntity inventoryItem) {
        this.inventoryItem = inventoryItem;
    }
}
