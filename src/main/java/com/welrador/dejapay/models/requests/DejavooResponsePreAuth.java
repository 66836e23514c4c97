/*
 * Immutable pre-authorization record that can only be created through the nested Builder, because
 * the constructor is private. build() copies each builder field into a final field, and the
 * getters return them as stored. Nothing is validated, so a field left unset keeps its Java
 * default: null for the objects and 0.0 for the amounts.
 */
package com.welrador.dejapay.models.requests;

import com.welrador.dejapay.models.DejavooPaymentType;

/**
 * Result of processPreAuthRequest; passed back to processCapturePreAuthRequest.
 */
public class DejavooResponsePreAuth {
    private final DejavooPaymentType type;
    /**
     * Amount and tip are plain doubles that default to 0.0 when unset, so a zero amount can't be
     * told apart from a missing one.
     */
    private final double amount;
    private final double tip;
    private final String referenceId;
    private final String authenticationCode;
    private final String acntLast4;
    /**
     * Boxed so that an invoice id that was never set reads as null rather than 0.
     */
    private final Integer invoiceId;

    private DejavooResponsePreAuth(Builder builder) {
        this.type = builder.type;
        this.amount = builder.amount;
        this.tip = builder.tip;
        this.referenceId = builder.referenceId;
        this.authenticationCode = builder.authenticationCode;
        this.acntLast4 = builder.acntLast4;
        this.invoiceId = builder.invoiceId;
    }

    public DejavooPaymentType getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public double getTip() {
        return tip;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getAuthenticationCode() {
        return authenticationCode;
    }

    public String getAcntLast4() {
        return acntLast4;
    }

    public Integer getInvoiceId() {
        return invoiceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter returns the same Builder so calls can be chained in any order; a later call to
     * the same setter overwrites the earlier value.
     */
    public static class Builder {
        private DejavooPaymentType type;
        private double amount;
        private double tip;
        private String referenceId;
        private String authenticationCode;
        private String acntLast4;
        private Integer invoiceId;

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

        public Builder setTip(double tip) {
            this.tip = tip;
            return this;
        }

        public Builder setReferenceId(String referenceId) {
            this.referenceId = referenceId;
            return this;
        }

        public Builder setAuthenticationCode(String authenticationCode) {
            this.authenticationCode = authenticationCode;
            return this;
        }

        public Builder setAcntLast4(String acntLast4) {
            this.acntLast4 = acntLast4;
            return this;
        }

        public Builder setInvoiceId(Integer invoiceId) {
            this.invoiceId = invoiceId;
            return this;
        }

        /**
         * A Builder may be built more than once. Each call makes a new object from the builder's
         * current values, so changing the builder afterwards does not alter results already built.
         */
        public DejavooResponsePreAuth build() {
            return new DejavooResponsePreAuth(this);
        }
    }
}
