/*
 * Immutable sale input, built only through builder() because the constructor is private. build()
 * copies the builder's fields into a new object, so one builder can produce several requests with
 * different values. No check happens here: amount and tip may be 0 or negative, and refId may be
 * null.
 */
package com.welrador.dejapay.models.requests;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionRequest;

/**
 * Input of processSaleRequest. The terminal is charged amount + tip.
 */
public class DejavooRequestSale {
    private final DejavooPaymentType paymentType;
    private final double amount;
    /**
     * Kept apart from amount: for example, amount 10.00 and tip 1.50 stay as two values here
     * rather than one total of 11.50.
     */
    private final double tip;
    private final String refId;
    private final int invoiceId;
    private final DejavooTransactionRequest.ReceiptType receipt;
    /**
     * The array reference is stored as passed and returned by getSignature, so writing into the
     * caller's array after build() changes this request's signature too.
     */
    private final byte[] signature;

    private DejavooRequestSale(Builder builder) {
        this.paymentType = builder.paymentType;
        this.amount = builder.amount;
        this.tip = builder.tip;
        this.refId = builder.refId;
        this.invoiceId = builder.invoiceId;
        this.receipt = builder.receipt;
        this.signature = builder.signature;
    }

    public DejavooPaymentType getPaymentType() {
        return paymentType;
    }

    public double getAmount() {
        return amount;
    }

    public double getTip() {
        return tip;
    }

    public String getRefId() {
        return refId;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public DejavooTransactionRequest.ReceiptType getReceipt() {
        return receipt;
    }

    public byte[] getSignature() {
        return signature;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Credit and no printed receipt unless set.
         */
        private DejavooPaymentType paymentType = DejavooPaymentType.Credit;
        private double amount;
        private double tip;
        private String refId;
        /**
         * Defaults to 0 when setInvoiceId is never called, since a primitive cannot express unset.
         */
        private int invoiceId;
        private DejavooTransactionRequest.ReceiptType receipt = DejavooTransactionRequest.ReceiptType.No;
        private byte[] signature;

        private Builder() {
        }

        public Builder setPaymentType(DejavooPaymentType paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        public Builder setAmount(double amount) {
            this.amount = amount;
            return this;
        }

        public Builder setTip(double tip) {
            this.tip = tip;
            return this;
        }

        public Builder setRefId(String refId) {
            this.refId = refId;
            return this;
        }

        public Builder setInvoiceId(int invoiceId) {
            this.invoiceId = invoiceId;
            return this;
        }

        public Builder setReceipt(DejavooTransactionRequest.ReceiptType receipt) {
            this.receipt = receipt;
            return this;
        }

        /**
         * Passing null, or never calling this, leaves the request without signature bytes.
         */
        public Builder setSignature(byte[] signature) {
            this.signature = signature;
            return this;
        }

        /**
         * Each call returns a new object, but the signature array is shared by all objects built
         * from this builder until setSignature is given another array.
         */
        public DejavooRequestSale build() {
            return new DejavooRequestSale(this);
        }
    }
}
