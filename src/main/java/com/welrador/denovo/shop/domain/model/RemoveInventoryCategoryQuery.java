/*
 * Immutable pair of an inventory id and a category id, set in the constructor and read back
 * through getters.
 */
package com.welrador.denovo.shop.domain.model;

public class RemoveInventoryCategoryQuery {
    private final long inventoryId;
    private final long categoryId;

    public RemoveInventoryCategoryQuery(long inventoryId, long categoryId) {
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
