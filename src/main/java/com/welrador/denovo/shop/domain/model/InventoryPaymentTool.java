package com.welrador.denovo.shop.domain.model;

import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;

import java.io.Serializable;

/**
 * A way to pay a cart (cash, credit, invoice...). A Terminal action pays through the payment
 * terminal with the payment type named by paymentType; a Custom action takes no terminal.
 */
public class InventoryPaymentTool implements Serializable {
    private InventoryPaymentToolEntity.PaymentId paymentId = InventoryPaymentToolEntity.PaymentId.None;
    private InventoryPaymentToolEntity.PaymentAction action;
    private String name;
    private String paymentType;
    private boolean enabled = true;
    private boolean visible = true;

    public InventoryPaymentToolEntity.PaymentId getPaymentId() {
        return paymentId;
    }

    /**
     * Takes the numeric code; a code that matches no PaymentId, or null, gives None.
     */
    public void setPaymentId(Integer value) {
        this.paymentId = InventoryPaymentToolEntity.PaymentId.None;
        if (value == null) {
            return;
        }
        for (InventoryPaymentToolEntity.PaymentId id : InventoryPaymentToolEntity.PaymentId.values()) {
            if (id.getValue() == value) {
                this.paymentId = id;
                return;
            }
        }
    }

    public InventoryPaymentToolEntity.PaymentAction getAction() {
        return action;
    }

    public void setAction(InventoryPaymentToolEntity.PaymentAction action) {
        this.action = action;
    }

    public boolean isTerminal() {
        return action == InventoryPaymentToolEntity.PaymentAction.Terminal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
