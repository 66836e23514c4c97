/*
 * Wraps a list of landing items under the JSON key items; the constructor and setter store the
 * given list itself, without copying it.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LandingOrdersEntity {
    @SerializedName("items")
    List<LandingOrderItemEntity> items;

    public LandingOrdersEntity(List<LandingOrderItemEntity> items) {
        this.items=items;
    }

    public List<LandingOrderItemEntity> getItems() {
        return items;
    }

    public void setItems(List<LandingOrderItemEntity> items) {
        this.items = items;
    }
}
