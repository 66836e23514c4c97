package com.welrador.denovo.data.shop.entity;

/**
 * A unit of measure of inventory items (api/unit). Stored inside the item row as JSON.
 */
public class InventoryItemUnitEntity {
    Long id;
    String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
