/*
 * Immutable pair of an inventory id and a category id, fixed at construction and read back through
 * getters.
 */
package com.welrador.denovo.shop.domain.model;

public class GetInventoryItemsQuery {
    private final long inventoryId;
    private final long categoryId;

    public GetInventoryItemsQuery(long inventoryId, long categoryId) {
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
