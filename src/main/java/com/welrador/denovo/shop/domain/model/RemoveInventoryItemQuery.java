package com.welrador.denovo.shop.domain.model;

/**
 * Immutable pair naming the item to remove and its inventory.
 */
public class RemoveInventoryItemQuery {
    private final long inventoryId;
    private final Long itemId;

    public RemoveInventoryItemQuery(long inventoryId, Long itemId) {
        this.inventoryId = inventoryId;
        this.itemId = itemId;
    }

    public long getInventoryId() {
        return inventoryId;
    }

    public Long getItemId() {
        return itemId;
    }
}
