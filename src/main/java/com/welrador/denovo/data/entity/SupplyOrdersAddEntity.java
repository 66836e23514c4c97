/*
 * Request body for adding a supply order: the order header goes under "orders" and its lines under
 * "soItems", both set through the two setters.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupplyOrdersAddEntity {

    /**
     * The field name is singular but its JSON key is plural "orders".
     */
    @SerializedName("orders")   OrdersEntity order;
    @SerializedName("soItems")  List<SoItemEntity> items;

    public void setOrder(OrdersEntity order) {
        this.order = order;
    }

    public void setItems(List<SoItemEntity> items) {
        this.items = items;
    }
}
