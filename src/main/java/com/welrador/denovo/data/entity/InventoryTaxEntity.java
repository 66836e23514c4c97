/*
 * Models a tax tied to an inventory by inventoryId, with a name, a value, a type and an enabled
 * flag. Type maps Internal and External to the JSON strings 0 and 1.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class InventoryTaxEntity {
    public enum Type {
        @SerializedName("0")
        Internal,
        @SerializedName("1")
        External,
    }

    Long id;
    Long inventoryId;
    Type type;
    String taxName;
    Double taxValue;
    /**
     * enabled starts as false, so an entity built with new, or read by Gson through the implicit
     * no-argument constructor, reports false rather than null until set. Calling setEnabled(null)
     * can still make it null.
     */
    Boolean enabled = false;

    public Long getId() {
        return id;
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    public Type getType() {
        return type;
    }

    public String getTaxName() {
        return taxName;
    }

    public Double getTaxValue() {
        return taxValue;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public void setTaxValue(Double taxValue) {
        this.taxValue = taxValue;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
