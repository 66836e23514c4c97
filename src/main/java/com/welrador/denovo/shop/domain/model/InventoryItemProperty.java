package com.welrador.denovo.shop.domain.model;

import java.io.Serializable;

/**
 * A name/value property of an inventory item; a null id means a new property.
 */
public class InventoryItemProperty implements Serializable {
    private Long id;
    private String name;
    private String value;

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
