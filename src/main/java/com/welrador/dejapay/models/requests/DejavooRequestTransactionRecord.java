/*
 * Holds the parameters of a transaction-record request as an immutable value built through a
 * fluent builder. Callers get a Builder from builder(), override any of its defaults with the
 * chained setters, and call build(), which copies each builder field into the final fields of a
 * new instance. Fields left unset keep the builder's defaults, so a built request holds no null
 * unless a setter passed one in.
 */
package com.welrador.dejapay.models.requests;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionRequest;

public class DejavooRequestTransactionRecord {
    private final DejavooPaymentType paymentType;
    private final String refId;
    private final String invoiceId;
    private final DejavooTransactionRequest.ReceiptType printReceipt;
    private final DejavooTransactionRequest.ReceiptType returnReceipt;
    private final int transNum;


    /**
     * Reads the builder's values once, so later setter calls on the same builder do not change an
     * instance already built.
     */
    private DejavooRequestTransactionRecord(Builder builder) {
        this.paymentType = builder.paymentType;
        this.refId = builder.refId;
        this.invoiceId = builder.invoiceId;
        this.printReceipt = builder.printReceipt;
        this.returnReceipt = builder.returnReceipt;
        this.transNum = builder.transNum;
    }

    public DejavooPaymentType getPaymentType() {
        return paymentType;
    }

    public String getRefId() {
        return refId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public DejavooTransactionRequest.ReceiptType getPrintReceipt() {
        return printReceipt;
    }

    public DejavooTransactionRequest.ReceiptType getReturnReceipt() {
        return returnReceipt;
    }

    public int getTransNum() {
        return transNum;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter assigns one field and returns this, so calls chain in any order before build(),
     * and one builder can build several instances.
     */
    public static class Builder {
        private DejavooPaymentType paymentType;
        private String refId;
        private String invoiceId;
        private DejavooTransactionRequest.ReceiptType printReceipt;
        private DejavooTransactionRequest.ReceiptType returnReceipt;
        private int transNum;

        /**
         * Defaults are a Credit payment, empty reference and invoice ids, print receipt No, return
         * receipt Both, and a transaction number of -1.
         */
        private Builder() {
            this.paymentType = DejavooPaymentType.Credit;
            this.refId = "";
            this.invoiceId = "";
            this.printReceipt = DejavooTransactionRequest.ReceiptType.No;
            this.returnReceipt = DejavooTransactionRequest.ReceiptType.Both;
            this.transNum = -1;
        }

        public Builder setPaymentType(DejavooPaymentType paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        public Builder setRefId(String refId) {
            this.refId = refId;
            return this;
        }

        public Builder setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
            return this;
        }

        public Builder setPrintReceipt(DejavooTransactionRequest.ReceiptType printReceipt) {
            this.printReceipt = printReceipt;
            return this;
        }

        public Builder setReturnReceipt(DejavooTransactionRequest.ReceiptType returnReceipt) {
            this.returnReceipt = returnReceipt;
            return this;
        }

        public Builder setTransNum(int transNum) {
            this.transNum = transNum;
            return this;
        }

        public DejavooRequestTransactionRecord build() {
            return new DejavooRequestTransactionRecord(this);
        }
    }
}
