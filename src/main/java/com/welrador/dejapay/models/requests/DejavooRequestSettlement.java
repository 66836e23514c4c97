/*
 * Immutable settlement request that callers build through the nested Builder. They get a Builder
 * from builder(), chain its setters and call build(), which copies force, refId and receipt into
 * final fields for the getters.
 */
package com.welrador.dejapay.models.requests;

import com.welrador.dejapay.models.DejavooTransactionRequest;

/**
 * Input of processSettlementRequest: closes the batch, or forces the close when force is set.
 */
public class DejavooRequestSettlement {
    /**
     * False unless setForce(true) was called on the builder, so a plain build asks for a normal
     * close rather than a forced one.
     */
    private final boolean force;
    private final String refId;
    private final DejavooTransactionRequest.ReceiptType receipt;

    private DejavooRequestSettlement(Builder builder) {
        this.force = builder.force;
        this.refId = builder.refId;
        this.receipt = builder.receipt;
    }

    public boolean isForce() {
        return force;
    }

    public String getRefId() {
        return refId;
    }

    public DejavooTransactionRequest.ReceiptType getReceipt() {
        return receipt;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean force;
        private String refId;
        /**
         * This default applies only when setReceipt is never called; setReceipt stores whatever it
         * is given, null included, since nothing checks the value.
         */
        private DejavooTransactionRequest.ReceiptType receipt = DejavooTransactionRequest.ReceiptType.No;

        private Builder() {
        }

        public Builder setForce(boolean force) {
            this.force = force;
            return this;
        }

        /**
         * No check is made here: refId stays null when never set, and build() passes the value on
         * unchanged.
         */
        public Builder setRefId(String refId) {
            this.refId = refId;
            return this;
        }

        public Builder setReceipt(DejavooTransactionRequest.ReceiptType receipt) {
            this.receipt = receipt;
            return this;
        }

        public DejavooRequestSettlement build() {
            return new DejavooRequestSettlement(this);
        }
    }
}
