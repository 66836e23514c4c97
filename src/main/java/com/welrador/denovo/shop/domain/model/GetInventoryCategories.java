/*
 * Immutable parameter object holding an inventory id, a category id and a subcategory flag, built
 * once and read through getters; the shorter constructor fixes the flag to false.
 */
package com.welrador.denovo.shop.domain.model;

public class GetInventoryCategories {
    private final long inventoryId;
    private final long categoryId;
    private final boolean enableSubcategories;

    public GetInventoryCategories(long inventoryId, long categoryId) {
        // Chains to the full constructor with false, so leaving the flag out behaves exactly like
        // passing false.
        this(inventoryId, categoryId, false);
    }

    public GetInventoryCategories(long inventoryId, long categoryId, boolean enableSubcategories) {
        this.inventoryId = inventoryId;
        this.categoryId = categoryId;
        this.enableSubcategories = enableSubcategories;
    }

    public long getInventoryId() {
        return inventoryId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public boolean isEnableSubcategories() {
        return enableSubcategories;
    }
}
