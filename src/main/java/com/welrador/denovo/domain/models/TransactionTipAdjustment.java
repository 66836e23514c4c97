/*
 * Mutable holder for a tip adjustment: register id, amount and tip, a reference id, the last four
 * account digits, an invoice number and a payment type, with one getter and one setter per field.
 */
package com.welrador.denovo.domain.models;

import com.welrador.dejapay.models.DejavooPaymentType;

public class TransactionTipAdjustment {
    /**
     * Fields are package-private, so other classes in this package can read and write them
     * directly without going through the setters.
     */
    String registerId;
    /**
     * Double rather than double, so amount and tip stay null until set, and unboxing them
     * unchecked throws NullPointerException.
     */
    Double amount;
    Double tip;
    String refId;
    String acntLast4;
    String invNum;

    DejavooPaymentType paymentType;

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getTip() {
        return tip;
    }

    public void setTip(Double tip) {
        this.tip = tip;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getAcntLast4() {
        return acntLast4;
    }

    public void setAcntLast4(String acntLast4) {
        this.acntLast4 = acntLast4;
    }

    public String getInvNum() {
        return invNum;
    }

    public void setInvNum(String invNum) {
        this.invNum = invNum;
    }

    public DejavooPaymentType getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(DejavooPaymentType paymentType) {
        this.paymentType = paymentType;
    }
}
