package com.welrador.denovo.shop.domain.model;

import java.io.Serializable;

/**
 * A unit of measure of inventory items; a null id means a new unit.
 */
public class InventoryUnit implements Serializable {
    private Long id;
    private String name;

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
