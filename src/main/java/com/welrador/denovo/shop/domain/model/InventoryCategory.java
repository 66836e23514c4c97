/*
 * Holds an inventory category, linked by id to its parent category and to its inventory, with
 * equality and hashing on the id alone. Two instances with the same id count as one in sets and
 * maps whatever their names.
 */
package com.welrador.denovo.shop.domain.model;

/**
 * A category of an inventory. Categories are equal when their ids are.
 */
public class InventoryCategory {
    private Long id;
    private String name;
    private Long parentId;
    private Long inventoryId;

    public InventoryCategory(Long id) {
        this.id = id;
    }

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

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InventoryCategory)) return false;
        // Objects.equals treats two null ids as equal, so all unsaved categories match each other;
        // an instance of a subclass can also equal a base instance.
        return java.util.Objects.equals(id, ((InventoryCategory) o).id);
    }

    @Override
    public int hashCode() {
        // The hash comes from the id only, matching equals. Calling setId while the object sits in
        // a HashSet or HashMap leaves it under its old hash.
        return java.util.Objects.hashCode(id);
    }
}
