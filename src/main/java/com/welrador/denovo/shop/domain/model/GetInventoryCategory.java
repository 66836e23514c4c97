/*
 * Immutable pair of an inventory id and a category id, set once in the constructor and exposed
 * only through getters.
 */
package com.welrador.denovo.shop.domain.model;

public class GetInventoryCategory {
    private final long inventoryId;
    private final long categoryId;

    public GetInventoryCategory(long inventoryId, long categoryId) {
        this.inventoryId = inventoryId;
        this.categoryId = categoryId;
    }

    public long getInventoryId() {
        return inventoryId;
    }

    public long getCategoryId() {
        return categoryId;
    }
}
