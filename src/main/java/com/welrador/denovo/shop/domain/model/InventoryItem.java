/*
 * Mutable inventory item holding pricing, tax, category, unit, image and stock data. Tax is
 * computed on demand from the list passed to setTaxableTaxes: each enabled tax adds its value as a
 * percentage of the price, and getPriceWithTax adds that sum to the price. Identity for equals and
 * hashCode is the id alone, so two instances with the same id are interchangeable in sets and
 * maps. Price, cost and countable are primitives behind boxed setters and getters, while discount
 * and taxable stay boxed and may be null.
 */
package com.welrador.denovo.shop.domain.model;

import android.graphics.Bitmap;

import java.util.List;

public class InventoryItem {
    private String name;
    private Long id;
    private String barCode;
    private boolean countable;
    private String description;
    private double price;
    private double cost;
    private Double discount;
    /**
     * Source list for getTax; it must be set before getTax or getPriceWithTax runs, because both
     * iterate it directly.
     */
    private List<InventoryTax> taxableTaxes;
    private Boolean taxable;
    private InventoryUnit unit;
    private Long inventoryId;
    private String coverImage;
    private List<InventoryItemProperty> properties;

    private int operatorId;
    private InventoryCategory category;
    private Long categoryId;
    /**
     * Marked transient so that serialization honouring the modifier skips the decoded bitmap.
     */
    private transient Bitmap coverImageBitmap;
    private List<InventoryImage> images;
    private int quantity;

    /**
     * Starts false; callers set it to flag that the image data has changed.
     */
    private boolean updatedImage = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    /**
     * The Boolean is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setCountable(Boolean countable) {
        this.countable = countable;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Unboxed into the primitive price, so null throws; getPrice later boxes it back, so getPrice
     * never returns null.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Adds getTax to the price: with price 10 and enabled taxes of 5 and 10, tax is 0.5 + 1.0 =
     * 1.5, giving 11.5.
     */
    public double getPriceWithTax()
    {
        return price+getTax();
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }


    public void setTaxable(Boolean taxable) {
        this.taxable = taxable;
    }

    public void setUnit(InventoryUnit unit) {
        this.unit = unit;
    }

    public void setProperties(List<InventoryItemProperty> properties) {
        this.properties = properties;
    }

    public Double getPrice() {
        return price;
    }

    public Long getId() {
        return id;
    }

    public String getBarCode() {
        return barCode;
    }

    public boolean getCountable() {
        return countable;
    }

    public String getDescription() {
        return description;
    }

    public Double getDiscount() {
        return discount;
    }

    public Boolean isTaxable() {
        return taxable;
    }

    public InventoryUnit getUnit() {
        return unit;
    }

    public List<InventoryItemProperty> getProperties() {
        return properties;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public InventoryCategory getCategory() {
        return category;
    }

    public void setCategory(InventoryCategory category) {
        this.category = category;
    }

    public void setCoverImageBitmap(Bitmap coverImageBitmap) {
        this.coverImageBitmap = coverImageBitmap;
    }

    public Bitmap getCoverImageBitmap() {
        return coverImageBitmap;
    }


    public List<InventoryImage> getImages() {
        return images;
    }

    public void setImages(List<InventoryImage> images) {
        this.images = images;
    }

    /**
     * Equality depends only on id and exact class; other fields are ignored, and two items whose
     * ids are both null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InventoryItem that = (InventoryItem) o;

        return id != null ? id.equals(that.id) : that.id == null;
    }

    /**
     * Matches equals by hashing only the id, with 0 for a null id, so equal items always share a
     * hash.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    /**
     * Adds price × value / 100 for each enabled tax, skipping disabled ones: price 20 with enabled
     * taxes of 10 and 5 gives 2.0 + 1.0 = 3.0. An empty list yields 0.0, and a tax value must be
     * non-null, since it is unboxed here.
     */
    public double getTax() {
        double tax = 0.0;
        for (InventoryTax t : taxableTaxes) {
            if (t.isEnabled()) {
                tax += getPrice() * (t.getValue() / 100.0);
            }
        }
        return tax;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public boolean isUpdatedImage() {
        return updatedImage;
    }

    public void setUpdatedImage(boolean updatedImage) {
        this.updatedImage = updatedImage;
    }

    public void setTaxableTaxes(List<InventoryTax> taxableTaxes) {
        this.taxableTaxes = taxableTaxes;
    }

    public List<InventoryTax> getTaxableTaxes() {
        return taxableTaxes;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }
}
