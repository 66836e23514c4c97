/*
 * Holds one inventory item, with its images, unit, taxes and properties nested as child objects
 * and lists. There is no logic. Every getter returns the stored field and every setter replaces
 * it, so a list returned by a getter is the entity's own list and changes to it show in the
 * entity. All fields are boxed or references, so missing values stay null and must be checked
 * before unboxing to avoid a NullPointerException.
 */
package com.welrador.denovo.data.shop.entity;

import com.google.gson.annotations.SerializedName;
import com.welrador.denovo.data.entity.InventoryTaxEntity;

import java.util.List;

/**
 * An inventory item. Price, cost and discount are in cents.
 */
public class InventoryItemEntity {
    Long id;
    Long inventoryId;
    Long categoryId;
    String externalId;
    String barCode;
    String name;
    String description;
    /**
     * taxable and tax are separate fields; nothing here keeps them consistent with each other or
     * with taxableTaxes.
     */
    Boolean taxable;
    Double tax;
    /**
     * Whole cents as Integer: 12.50 is stored as 1250.
     */
    Integer cost;
    Integer price;
    /**
     * A Double, unlike cost and price, so it can hold fractional amounts.
     */
    Double balances;
    Boolean countable;
    /**
     * Same Integer cents form as price, for example 150 for 1.50.
     */
    Integer discount;
    /**
     * Each image carries its own inventoryItemId, which nothing here checks against this item's
     * id.
     */
    List<InventoryImageEntity> images;
    InventoryItemUnitEntity unit;
    /**
     * A list of tax entities from another package; it stays null when absent.
     */
    List<InventoryTaxEntity> taxableTaxes;
    List<InventoryItemPropertyEntity> properties;
    /**
     * Gson reads and writes this field under the JSON key updateDateTime; the value is kept as
     * text.
     */
    @SerializedName("updateDateTime")
    String updatedAt;
    /**
     * An Integer, while the item's own ids are Long.
     */
    Integer operatorId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getTaxable() {
        return taxable;
    }

    public void setTaxable(Boolean taxable) {
        this.taxable = taxable;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Double getBalances() {
        return balances;
    }

    public void setBalances(Double balances) {
        this.balances = balances;
    }

    public Boolean getCountable() {
        return countable;
    }

    public void setCountable(Boolean countable) {
        this.countable = countable;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public List<InventoryImageEntity> getImages() {
        return images;
    }

    public void setImages(List<InventoryImageEntity> images) {
        this.images = images;
    }

    public InventoryItemUnitEntity getUnit() {
        return unit;
    }

    public void setUnit(InventoryItemUnitEntity unit) {
        this.unit = unit;
    }

    public List<InventoryTaxEntity> getTaxableTaxes() {
        return taxableTaxes;
    }

    public void setTaxableTaxes(List<InventoryTaxEntity> taxableTaxes) {
        this.taxableTaxes = taxableTaxes;
    }

    public List<InventoryItemPropertyEntity> getProperties() {
        return properties;
    }

    public void setProperties(List<InventoryItemPropertyEntity> properties) {
        this.properties = properties;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }
}
