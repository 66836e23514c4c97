/*
 * Describes one payment tool with its name, transaction type and enabled and visible flags. Both
 * enums map to numeric strings in JSON through SerializedName. paymentId is kept as a plain
 * Integer, so turning it into a PaymentId is left to the caller.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A payment tool of an inventory (api/PaymentTool). paymentId holds the numeric code of a
 * {@link PaymentId}; a Terminal action pays through the payment terminal, Custom does not.
 */
public class InventoryPaymentToolEntity {
    /**
     * Each constant carries the same number as its SerializedName, so getValue() can be compared
     * with paymentId; for example Credit gives 2.
     */
    public enum PaymentId {
        @SerializedName("0")
        None(0),
        @SerializedName("1")
        Cash(1),
        @SerializedName("2")
        Credit(2),
        @SerializedName("3")
        Invoice(3);

        private final int value;

        PaymentId(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Used directly as the type of the action field, so the JSON value 1 becomes Terminal.
     */
    public enum PaymentAction {
        @SerializedName("0")
        Custom,
        @SerializedName("1")
        Terminal,
    }

    /**
     * A raw number rather than a PaymentId, so a code outside 0..3 is kept as it is instead of
     * being turned into an enum constant.
     */
    Integer paymentId;
    PaymentAction action;
    String name;
    String transactionType;
    /**
     * Boxed flags: an absent key leaves them null, which is distinct from false.
     */
    Boolean enabled;
    Boolean visible;

    public Integer getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(Integer paymentId) {
        this.paymentId = paymentId;
    }

    public PaymentAction getAction() {
        return action;
    }

    public void setAction(PaymentAction action) {
        this.action = action;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
}
