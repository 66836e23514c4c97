/*
 * Mutable line of a sale: display name, unit price, cost, per-unit tax and quantity, plus the item
 * id and, possibly null, the full InventoryItem. All fields are boxed and start as null.
 */
package com.welrador.denovo.shop.domain.model;

/**
 * One sold line of a sale; money in whole units, tax per unit.
 */
public class ShopSaleItem {
    private String name;
    private Double price;
    private Double cost;
    /**
     * Per unit, so a line of 3 with a tax of 0.83 carries 2.49 of tax in all.
     */
    private Double tax;
    /**
     * An Integer, so only whole counts are possible; it is null if never set.
     */
    private Integer quantity;
    private Long itemId;
    private InventoryItem inventoryItem;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public InventoryItem getInventoryItem() {
        return inventoryItem;
    }

    public void setInventoryItem(InventoryItem inventoryItem) {
        this.inventoryItem = inventoryItem;
    }
}
