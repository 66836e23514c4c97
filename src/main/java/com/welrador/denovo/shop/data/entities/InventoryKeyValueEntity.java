package com.welrador.denovo.shop.data.entities;

/**
 * One row of inventories_keyvalues: a setting or a cached list of the shop, kept as text under its
 * key.
 */
public class InventoryKeyValueEntity {
    private final String key;
    private final String value;

    public InventoryKeyValueEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
