/*
 * Immutable void result created through the nested Builder; the private constructor copies the
 * builder's six values into final fields. The Builder defaults to an unsuccessful result with an
 * empty error text. Payment type, reference id, receipts and response stay null until their
 * setters run.
 */
package com.welrador.dejapay.models.requests;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionResponse;

import java.util.Map;

/**
 * Result of processVoidRequest.
 */
public class DejavooResponseVoid {
    private final boolean success;
    private final String errorMessage;
    private final DejavooPaymentType paymentType;
    private final String refId;
    /**
     * Receipt texts keyed by the response's ReceiptType. The map is the one handed to setReceipts,
     * not a copy, and is null when never set.
     */
    private final Map<DejavooTransactionResponse.ReceiptType, String> receipts;
    /**
     * Full terminal response kept alongside the other fields; it is null unless setResponse was
     * called.
     */
    private final DejavooTransactionResponse response;

    private DejavooResponseVoid(Builder builder) {
        this.success = builder.success;
        this.errorMessage = builder.errorMessage;
        this.paymentType = builder.paymentType;
        this.refId = builder.refId;
        this.receipts = builder.receipts;
        this.response = builder.response;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public DejavooPaymentType getPaymentType() {
        return paymentType;
    }

    public String getRefId() {
        return refId;
    }

    public Map<DejavooTransactionResponse.ReceiptType, String> getReceipts() {
        return receipts;
    }

    public DejavooTransactionResponse getResponse() {
        return response;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Starts false, so only an explicit setSuccess(true) marks the void as succeeded.
         */
        private boolean success = false;
        private String errorMessage = "";
        private DejavooPaymentType paymentType;
        private String refId;
        private Map<DejavooTransactionResponse.ReceiptType, String> receipts;
        private DejavooTransactionResponse response;

        private Builder() {
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public Builder setErrorMessage(String errorMessage) {
            // Null is stored as "", like the sale result.
            this.errorMessage = errorMessage == null ? "" : errorMessage;
            return this;
        }

        public Builder setPaymentType(DejavooPaymentType paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        public Builder setRefId(String refId) {
            this.refId = refId;
            return this;
        }

        /**
         * Null or an empty map is accepted as is, and getReceipts then returns exactly that.
         */
        public Builder setReceipts(Map<DejavooTransactionResponse.ReceiptType, String> receipts) {
            this.receipts = receipts;
            return this;
        }

        public Builder setResponse(DejavooTransactionResponse response) {
            this.response = response;
            return this;
        }

        public DejavooResponseVoid build() {
            return new DejavooResponseVoid(this);
        }
    }
}
