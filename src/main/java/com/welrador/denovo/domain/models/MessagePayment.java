/*
 * Mutable payment line of a message, keyed by an immutable id, with card type, merchant index,
 * type label, count, amount and batch. The numeric fields are primitives, so before their setters
 * run they read as 0 or 0.0 rather than null, while type reads as null.
 */
package com.welrador.denovo.domain.models;

public class MessagePayment {
    /**
     * Assigned once in the constructor; every other field can change through its setter.
     */
    private final int id;

    private int creditCardTypeId;
    private int merchantIndex;
    private String type;
    private int count;
    private double amount;
    private int batch;

    public MessagePayment(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }

    public int creditCardTypeId() {
        return creditCardTypeId;
    }

    public void setCreditCardTypeId(int creditCardTypeId) {
        this.creditCardTypeId = creditCardTypeId;
    }

    public int merchantIndex() {
        return merchantIndex;
    }

    public void setMerchantIndex(int merchantIndex) {
        this.merchantIndex = merchantIndex;
    }

    public String type() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int count() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double amount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int batch() {
        return batch;
    }

    public void setBatch(int batch) {
        this.batch = batch;
    }

}
