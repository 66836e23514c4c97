/*
 * Pairs an item name with its quantity; both are set only in the constructor and may be null,
 * since quantity is a boxed Integer.
 */
package com.welrador.denovo.domain.models;

public class SupplyOrderItem {
    private Integer quantity;
    private String item;

    public SupplyOrderItem(Integer quantity, String item) {
        this.quantity = quantity;
        this.item = item;
    }

    public Integer quantity() {
        return this.quantity;
    }

    public String item() {
        return this.item;
    }

    @Override
    public String toString() {
        return "SupplyOrderItem{" +
                "quantity=" + quantity +
                ", item='" + item + '\'' +
                '}';
    }
}
