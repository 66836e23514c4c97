/*
 * Holds a payment type, a transaction type and a map of string parameters; with no
 * @SerializedName, Gson would use the field names as JSON keys.
 */
package com.welrador.denovo.data.entity;

import java.util.Map;

public class PaymentTransactionEntity {

    private String paymentType;
    private String transactionType;
    private Map<String,String> parameters;

    public String paymentType() {
        return this.paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String transactionType() {
        return this.transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public Map<String,String> parameters() {
        return this.parameters;
    }

    /**
     * Stores the given map by reference, so later changes to it show through parameters().
     */
    public void setParameters(Map<String,String> parameters) {
        this.parameters = parameters;
    }

}
