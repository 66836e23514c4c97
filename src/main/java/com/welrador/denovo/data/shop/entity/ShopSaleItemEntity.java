/*
 * One sold line holding the name, money values, quantity and item id as plain fields without
 * logic.
 */
package com.welrador.denovo.data.shop.entity;

/**
 * One sold line of a sale. Price, cost and tax are in cents.
 */
public class ShopSaleItemEntity {
    String name;
    /**
     * Whole cents as Integer: 2.50 is 250.
     */
    Integer price;
    Integer cost;
    /**
     * Integer cents here, whereas InventoryItemEntity.tax is a Double.
     */
    Integer tax;
    Integer quantity;
    /**
     * A Long, matching InventoryItemEntity.getId; nothing here checks that such an item exists.
     */
    Long inventoryItemId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public Integer getTax() {
        return tax;
    }

    public void setTax(Integer tax) {
        this.tax = tax;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Long getInventoryItemId() {
        return inventoryItemId;
    }

    public void setInventoryItemId(Long inventoryItemId) {
        this.inventoryItemId = inventoryItemId;
    }
}
