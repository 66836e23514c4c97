/*
 * Describes an inventory together with its taxes, payment tools and categories. Gson maps most
 * fields through explicit SerializedName keys, and the MockField and MockStringField annotations
 * attach length bounds or a word generator class to the id, name, currency and holder fields.
 * Every field is reachable through a getter and setter pair, and the boxed and list fields hold
 * null when their key is absent.
 */
package com.welrador.denovo.data.shop.entity;

import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.data.entity.InventoryTaxEntity;
import com.welrador.denovo.data.mock.MockField;
import com.welrador.denovo.data.mock.MockStringField;
import com.welrador.denovo.data.mock.generators.WordRandomStringGenerator;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InventoryEntity {
    /**
     * Fields without SerializedName, such as taxes and paymentTools, are matched by their Java
     * field names instead.
     */
    @SerializedName("id")
    @MockField(maxLength = 10000)
    Long id;
    @SerializedName("name")
    @MockStringField(generator = WordRandomStringGenerator.class)
    String name;
    @SerializedName("currency")
    @MockField(maxLength = 800, minLength = 100)
    Integer currency;
    @SerializedName("holderId")
    @MockField(maxLength = 10000)
    Integer holderId;
    @SerializedName("holder")
    @MockField(maxLength = 1, minLength = 0)
    Integer holder;
    List<InventoryTaxEntity> taxes;
    List<InventoryPaymentToolEntity> paymentTools;
    /**
     * The field starts with "is", but the JSON key is pendingCartMode and the accessors are
     * getPendingCartMode and setPendingCartMode.
     */
    @SerializedName("pendingCartMode")
    Boolean isPendingCartMode;
    /**
     * The update time is kept as the raw JSON string; nothing here parses it into a date.
     */
    @SerializedName("updateDateTime")
    String updatedAt;
    /**
     * The key is capitalized "Categories"; Gson matches names case-sensitively, so a lowercase key
     * would leave this list null.
     */
    @SerializedName("Categories")
    List<InventoryCategoryEntity> categories;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getHolderId() {
        return holderId;
    }

    public void setHolderId(Integer holderId) {
        this.holderId = holderId;
    }

    public Integer getHolder() {
        return holder;
    }

    public void setHolder(Integer holder) {
        this.holder = holder;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCurrency() {
        return currency;
    }

    public void setCurrency(Integer currency) {
        this.currency = currency;
    }

    public List<InventoryTaxEntity> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<InventoryTaxEntity> taxes) {
        this.taxes = taxes;
    }

    public List<InventoryPaymentToolEntity> getPaymentTools() {
        return paymentTools;
    }

    public void setPaymentTools(List<InventoryPaymentToolEntity> paymentTools) {
        this.paymentTools = paymentTools;
    }

    public List<InventoryCategoryEntity> getCategories() {
        return categories;
    }

    public void setCategories(List<InventoryCategoryEntity> categories) {
        this.categories = categories;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it must first handle null.
     */
    public Boolean getPendingCartMode() {
        return isPendingCartMode;
    }

    public void setPendingCartMode(Boolean pendingCartMode) {
        isPendingCartMode = pendingCartMode;
    }
}
