package com.welrador.denovo.data.shop.entity;

/**
 * A free name/value property of an inventory item. Stored inside the item row as JSON.
 */
public class InventoryItemPropertyEntity {
    Long id;
    String name;
    String value;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
