/*
 * Mutable inventory record keyed by a fixed numeric id, with a name, holder kind and holder id,
 * currency code, payment tools, taxes and two display flags. The holder kind is set from a numeric
 * code through the nested HolderType enum. Payment-tool checks scan the list passed to
 * setPaymentTools, so that list must be set first. An id of zero or less marks a record that is
 * not yet stored.
 */
package com.welrador.denovo.shop.domain.model;

import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;

import java.util.List;

public class Inventory {

    /**
     * Boxed so that an unset currency stays null instead of defaulting to 0.
     */
    private Integer currency;

    /**
     * Each constant carries the integer code that setHolder matches: 0 gives Company, 1 gives
     * Merchant.
     */
    public enum HolderType {
        Company(0), Merchant(1);

        private final int value;

        HolderType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final long id;
    private String name;
    private HolderType holder;
    private List<InventoryPaymentTool> paymentTools;
    private List<InventoryTax> taxes;
    private String updatedAt;
    private Integer holderId;

    private boolean pendingCartModeEnabled;
    private boolean printItemsInReceipt;

    /**
     * The id is final, so the only way to change identity is to build a new Inventory.
     */
    public Inventory(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the primitive id autoboxed, so the result is never null.
     */
    public Long getId() {
        return id;
    }


    public HolderType getHolder() {
        return holder;
    }

    public Integer getHolderId() {
        return holderId;
    }

    public Integer getCurrency() {
        return currency;
    }

    /**
     * Scans every HolderType and keeps the one whose code equals holderValue, so setHolder(1)
     * gives Merchant; a code with no match, such as 5, leaves holder as it was, which is null if
     * never set.
     */
    public void setHolder(int holderValue) {
        for (HolderType hType : HolderType.values()) {
            if (hType.getValue() == holderValue) {
                holder = hType;
            }
        }
    }

    public void setHolderId(Integer holderId) {
        this.holderId = holderId;
    }

    public void setCurrency(Integer currency) {
        this.currency = currency;
    }


    /**
     * Zero or negative ids count as new, so Inventory(0) and Inventory(-1) both return true.
     */
    public boolean isNew() {
        return id <= 0;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setPaymentTools(List<InventoryPaymentTool> paymentTools) {
        this.paymentTools = paymentTools;
    }

    public List<InventoryPaymentTool> getPaymentTools() {
        return paymentTools;
    }

    public void setTaxes(List<InventoryTax> taxes) {
        this.taxes = taxes;
    }


    public List<InventoryTax> getTaxes() {
        return taxes;
    }

    /**
     * Returns the enabled flag of the first tool whose payment id matches, compared by reference
     * as enum constants are; with no match it returns false. paymentTools must have been set,
     * since a null list throws on iteration.
     */
    public boolean satisfyPaymentTool(InventoryPaymentToolEntity.PaymentId id) {


        for (InventoryPaymentTool tool : paymentTools) {
            if (tool.getPaymentId() == id) {
                return tool.isEnabled();
            }
        }

        return false;
    }

    public boolean isPendingCartModeEnabled() {
        return pendingCartModeEnabled;
    }

    public void setPendingCartModeEnabled(boolean pendingCartModeEnabled) {
        this.pendingCartModeEnabled = pendingCartModeEnabled;
    }

    public boolean isPrintItemsInReceipt() {
        return printItemsInReceipt;
    }

    public void setPrintItemsInReceipt(boolean printItemsInReceipt) {
        this.printItemsInReceipt = printItemsInReceipt;
    }
}
