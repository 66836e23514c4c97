/*
 * Immutable settlement result assembled through the nested Builder. It holds a success flag, an
 * error text, the per-application batch entries and the terminal response. The Builder starts with
 * success false and an empty error text, so a result built without setters reports failure with no
 * message.
 */
package com.welrador.dejapay.models.requests;

import com.welrador.dejapay.models.DejavooResponseExtData;
import com.welrador.dejapay.models.DejavooTransactionResponse;

import java.util.List;

/**
 * Result of processSettlementRequest. Each ext-data entry holds one application's batch
 * (App, BatchNum, NumTrans, TotalAmt, ...).
 */
public class DejavooResponseSettlement {
    private final boolean success;
    private final String errorMessage;
    /**
     * This is the list reference passed to setExtData, not a copy, so later changes to that list
     * show here; it is null when never set.
     */
    private final List<DejavooResponseExtData> extData;
    private final DejavooTransactionResponse response;

    private DejavooResponseSettlement(Builder builder) {
        this.success = builder.success;
        this.errorMessage = builder.errorMessage;
        this.extData = builder.extData;
        this.response = builder.response;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<DejavooResponseExtData> getExtData() {
        return extData;
    }

    public DejavooTransactionResponse getResponse() {
        return response;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean success = false;
        /**
         * Together with the null check in setErrorMessage, this default keeps getErrorMessage from
         * ever returning null.
         */
        private String errorMessage = "";
        private List<DejavooResponseExtData> extData;
        private DejavooTransactionResponse response;

        private Builder() {
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public Builder setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage == null ? "" : errorMessage;
            return this;
        }

        public Builder setExtData(List<DejavooResponseExtData> extData) {
            this.extData = extData;
            return this;
        }

        /**
         * Fills the field that getResponse reads; the setter and getter names differ.
         */
        public Builder setTransactionResponse(DejavooTransactionResponse response) {
            this.response = response;
            return this;
        }

        public DejavooResponseSettlement build() {
            return new DejavooResponseSettlement(this);
        }
    }
}
