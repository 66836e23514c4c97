/*
 * One supply-order line: a quantity and an item name, serialized as "qty" and "item".
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class SoItemEntity {

    /**
     * Boxed Integer with no check, so zero, negative or null quantities pass through unchanged.
     */
    @SerializedName("qty")          Integer quantity;
    @SerializedName("item")         String item;

    public SoItemEntity(Integer quantity, String item) {
        this.quantity = quantity;
        this.item = item;
    }

    public Integer quantity() {
        return quantity;
    }

    public String item() {
        return item;
    }
}
