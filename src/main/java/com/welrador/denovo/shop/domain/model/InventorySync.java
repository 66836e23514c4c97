/*
 * Carries one batch of inventory changes tied to a timestamp: the updated inventory, categories
 * and items, the ids of removed categories and items, and a flag for a removed inventory. Every
 * field is a nullable reference. The setters store the lists as given and the getters return those
 * same objects, so a caller that changes a list changes it here too.
 */
package com.welrador.denovo.shop.domain.model;

import java.util.List;

/**
 * The changes of an inventory since the last sync timestamp: changed and removed categories and items,
 * or the removal of the whole inventory.
 */
public class InventorySync {
    private Long timestamp;
    private Inventory inventory;
    private List<InventoryCategory> categories;
    private List<InventoryItem> items;
    /**
     * Ids only, while categories above carries full objects.
     */
    private List<Long> deletedCategories;
    private List<Long> deletedItems;
    /**
     * Boxed, so it can be null as well as true or false; unboxing a null into a boolean throws
     * NullPointerException.
     */
    private Boolean deleted;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void setInventory(Inventory inventory) {
        this.inventory = inventory;
    }

    public List<InventoryCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<InventoryCategory> categories) {
        this.categories = categories;
    }

    public List<InventoryItem> getItems() {
        return items;
    }

    public void setItems(List<InventoryItem> items) {
        this.items = items;
    }

    public List<Long> getDeletedCategories() {
        return deletedCategories;
    }

    public void setDeletedCategories(List<Long> deletedCategories) {
        this.deletedCategories = deletedCategories;
    }

    public List<Long> getDeletedItems() {
        return deletedItems;
    }

    public void setDeletedItems(List<Long> deletedItems) {
        this.deletedItems = deletedItems;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }
}
