/*
 * Collects the transaction records returned by a query, together with a success flag and two
 * message strings. Records are appended one at a time on the Builder, and build() fixes the record
 * count from the list size at that moment.
 */
package com.welrador.dejapay.models.requests;

import com.welrador.dejapay.models.DejavooTransactionRecord;

import java.util.ArrayList;
import java.util.List;

public class DejavooResponseTransactionRecords {
    private final int numRecords;
    private final List<DejavooTransactionRecord> records;
    private final boolean success;
    private final String message;
    private final String responseMessage;

    /**
     * The list is the builder's own instance rather than a copy, so getRecords and the builder
     * share it, while numRecords stays at the size captured here.
     */
    public DejavooResponseTransactionRecords(Builder builder) {
        this.numRecords = builder.records.size();
        this.records = builder.records;
        this.success = builder.success;
        this.message = builder.message;
        this.responseMessage = builder.responseMessage;
    }

    public int getNumRecords() {
        return numRecords;
    }

    public List<DejavooTransactionRecord> getRecords() {
        return records;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<DejavooTransactionRecord> records;
        public boolean success;
        public String message;
        public String responseMessage;

        /**
         * Defaults to success with empty messages and no records, so a builder used without
         * setters yields a successful, empty result.
         */
        private Builder() {
            this.records = new ArrayList<>();
            this.success = true;
            this.message = "";
            this.responseMessage = "";
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setResponseMessage(String responseMessage) {
            this.responseMessage = responseMessage;
            return this;
        }

        /**
         * Records keep their insertion order, and null or duplicate entries are accepted as given.
         */
        public Builder addRecord(DejavooTransactionRecord record) {
            this.records.add(record);
            return this;
        }

        public DejavooResponseTransactionRecords build() {
            return new DejavooResponseTransactionRecords(this);
        }
    }
}
