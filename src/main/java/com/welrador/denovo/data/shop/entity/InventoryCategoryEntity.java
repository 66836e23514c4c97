/*
 * Plain data holder for one inventory category, with a getter and setter per field and no logic of
 * its own.
 */
package com.welrador.denovo.data.shop.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A category of an inventory, as sent by the shop API and kept in inventory_categories.
 */
public class InventoryCategoryEntity {
    Long id;
    Long inventoryId;
    /**
     * A boxed Long, so it stays null when no value is set or present in the JSON.
     */
    Long parentId;
    String name;
    /**
     * Gson uses the JSON key updateDateTime for this field; the time stays an unparsed string.
     */
    @SerializedName("updateDateTime")
    String updatedAt;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
