package com.welrador.denovo.data.shop.entity;

/**
 * An uploaded image of an inventory item. The url is relative to the host.
 */
public class InventoryImageEntity {
    Long id;
    String url;
    Long inventoryItemId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getInventoryItemId() {
        return inventoryItemId;
    }

    public void setInventoryItemId(Long inventoryItemId) {
        this.inventoryItemId = inventoryItemId;
    }
}
