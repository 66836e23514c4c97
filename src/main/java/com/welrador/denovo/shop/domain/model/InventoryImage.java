package com.welrador.denovo.shop.domain.model;

/**
 * An image of an inventory item; the url is relative to the host.
 */
public class InventoryImage {
    private Long id;
    private String url;
    private Long inventoryItemsId;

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

    public Long getInventoryItemsId() {
        return inventoryItemsId;
    }

    public void setInventoryItemsId(Long inventoryItemsId) {
        this.inventoryItemsId = inventoryItemsId;
    }
}
