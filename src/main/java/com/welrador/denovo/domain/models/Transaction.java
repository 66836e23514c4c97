/*
 * Records one payment transaction: its batch, number, timestamp, total and surcharge amounts, card
 * details, numeric mode and source codes, status and transaction type. The id is fixed by the
 * constructor and every other field is filled through setters, so an unset object field is null
 * and an unset numeric field is 0. The class is Serializable with no transient fields, so a set
 * TransactionBatch and TransactionStatus must also be serializable for a Transaction to serialize.
 * toString embeds the batch through the batch's own toString.
 */
package com.welrador.denovo.domain.models;

import java.io.Serializable;
import java.util.Date;

public class Transaction implements Serializable {
    private final int id;
    /**
     * Reference to the batch the transaction belongs to; null until setBatch is called.
     */
    private TransactionBatch batch;
    private String number;
    /**
     * The setter stores the given Date object itself, so later changes to that Date show through
     * dateTime().
     */
    private Date dateTime;
    /**
     * Stored as double, like surchargeAmount; rounding for display is left to callers.
     */
    private double totalAmount;
    private String cardNumber;
    private String cardHolder;
    /**
     * A numeric code and a display name are both kept for the card type; nothing here keeps them
     * consistent, so set both together.
     */
    private int cardType;
    private String cardTypeName;
    /**
     * cardMode, accountSource and transactionMode are raw integer codes with no mapping in this
     * class.
     */
    private int cardMode;
    private int accountSource;
    private int transactionMode;
    /**
     * Held as a TransactionStatus object rather than a code; null until setStatus is called.
     */
    private TransactionStatus status;
    /**
     * Name and type are stored separately as strings, like the card type pair above.
     */
    private String transactionTypeName;
    private String transactionType;
    private double surchargeAmount;

    public Transaction(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }

    public String number() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Date dateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public double totalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String cardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String cardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public int cardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String cardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public int cardMode() {
        return cardMode;
    }

    public void setCardMode(int cardMode) {
        this.cardMode = cardMode;
    }

    public int accountSource() {
        return accountSource;
    }

    public void setAccountSource(int accountSource) {
        this.accountSource = accountSource;
    }

    public TransactionStatus status() {
        return status;
    }

    public void setStatus(TransactionStatus status) {
        this.status = status;
    }

    public String transactionTypeName() {
        return transactionTypeName;
    }

    public void setTransactionTypeName(String transactionTypeName) {
        this.transactionTypeName = transactionTypeName;
    }

    public String transactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public int transactionMode() {
        return transactionMode;
    }

    public void setTransactionMode(int transactionMode) {
        this.transactionMode = transactionMode;
    }

    public TransactionBatch batch() {
        return this.batch;
    }

    public void setBatch(TransactionBatch batch) {
        this.batch = batch;
    }

    public double surchargeAmount() {
        return surchargeAmount;
    }

    public void setSurchargeAmount(double surchargeAmount) {
        this.surchargeAmount = surchargeAmount;
    }

    @Override
    public String toString() {
        return "Transaction{" +
                "id=" + id +
                ", batch=" + batch +
                ", number='" + number + '\'' +
                ", dateTime=" + dateTime +
                ", totalAmount=" + totalAmount +
                ", cardNumber='" + cardNumber + '\'' +
                ", cardHolder='" + cardHolder + '\'' +
                ", cardType=" + cardType +
                ", cardTypeName='" + cardTypeName + '\'' +
                ", cardMode=" + cardMode +
                ", accountSource=" + accountSource +
                ", transactionMode=" + transactionMode +
                ", status=" + status +
                ", transactionTypeName='" + transactionTypeName + '\'' +
                ", transactionType='" + transactionType + '\'' +
                '}';
    }
}
