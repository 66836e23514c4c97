/*
 * Carries one inventory sync result: a timestamp, the inventory itself, category and item lists,
 * the ids of deleted categories and items, and a deleted flag. Fields are package-private with no
 * setters or @SerializedName, so outside this package they are filled by reflection-based readers
 * such as Gson, keyed by field name. getDeleted returns the boxed flag and may be null.
 */
package com.welrador.denovo.data.entity;

import com.welrador.denovo.data.shop.entity.InventoryCategoryEntity;
import com.welrador.denovo.data.shop.entity.InventoryEntity;
import com.welrador.denovo.data.shop.entity.InventoryItemEntity;

import java.util.List;

public class InventorySyncEntity {
    Long timestamp;
    InventoryEntity inventory;
    List<InventoryCategoryEntity> categories;
    List<InventoryItemEntity> items;
    List<Long> deletedCategories;
    List<Long> deletedItems;
    Boolean isDeleted;

    public Long getTimestamp() {
        return timestamp;
    }

    public InventoryEntity getInventory() {
        return inventory;
    }

    public List<InventoryCategoryEntity> getCategories() {
        return categories;
    }

    public List<InventoryItemEntity> getItems() {
        return items;
    }

    public List<Long> getDeletedCategories() {
        return deletedCategories;
    }

    public List<Long> getDeletedItems() {
        return deletedItems;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }
}
