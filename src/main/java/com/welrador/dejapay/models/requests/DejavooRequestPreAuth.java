/*
 * Immutable pre-auth input, built only through builder() because both constructors are private.
 * build() copies the builder's current values into a new object, so later setter calls on the same
 * builder affect only objects built afterwards. Nothing is validated here: a zero amount, a null
 * refId or a type explicitly set to null all pass build().
 */
package com.welrador.dejapay.models.requests;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionRequest;

/**
 * Input of processPreAuthRequest: reserves the amount on the card for a later capture.
 */
public class DejavooRequestPreAuth {
    private final DejavooPaymentType type;
    private final double amount;
    private final String refId;
    /**
     * A primitive int, so an invoice that was never set reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    private final int invoiceId;
    private final DejavooTransactionRequest.ReceiptType receipt;

    private DejavooRequestPreAuth(Builder builder) {
        this.type = builder.type;
        this.amount = builder.amount;
        this.refId = builder.refId;
        this.invoiceId = builder.invoiceId;
        this.receipt = builder.receipt;
    }

    public DejavooPaymentType getType() {
        return type;
    }

    public double getAmount() {
        return amount;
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

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * An untouched builder gives payment type Credit, receipt No, amount 0.0, invoiceId 0 and
         * a null refId.
         */
        private DejavooPaymentType type = DejavooPaymentType.Credit;
        private double amount;
        private String refId;
        private int invoiceId;
        private DejavooTransactionRequest.ReceiptType receipt = DejavooTransactionRequest.ReceiptType.No;

        private Builder() {
        }

        public Builder setType(DejavooPaymentType type) {
            this.type = type;
            return this;
        }

        public Builder setAmount(double amount) {
            this.amount = amount;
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
         * Each call creates a fresh object, so two builds from one builder give equal but separate
         * requests.
         */
        public DejavooRequestPreAuth build() {
            return new DejavooRequestPreAuth(this);
        }
    }
}
