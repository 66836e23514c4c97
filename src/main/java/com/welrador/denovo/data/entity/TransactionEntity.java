/*
 * Gson-mapped record of one card transaction: its number, owning batch, timestamp, three amounts,
 * card and transaction details, a status enum and a customer phone. Gson fills the fields from
 * JSON keys of the same names, callers read them through accessors named after each field, and the
 * setters return the instance so a transaction can be built or adjusted in one chained expression.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TransactionEntity {
    /**
     * Package-private rather than private, unlike every other field, so code in this package can
     * read or write it without going through id() or setId().
     */
    @SerializedName("id")
    int id;

    @SerializedName("number")
    private String number;

    @SerializedName("batch")
    private BatchEntity batch;

    /**
     * Stored and returned as the same Date reference with no copy on either side, so mutating the
     * Date passed to setDateTime or returned by dateTime() changes this transaction.
     */
    @SerializedName("dateTime")
    private Date dateTime;

    /**
     * Amounts are binary doubles, so a value such as 0.1 is held approximately. The code keeps no
     * relation between amount, totalAmount and surchargeAmount; each is set on its own.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("totalAmount")
    private double totalAmount;

    @SerializedName("cardHolder")
    private String cardHolder;

    @SerializedName("cardNumber")
    private String cardNumber;

    /**
     * The numeric cardType and the text cardTypeName are stored independently, and changing one
     * never updates the other; the same holds for transactionType and transactionTypeName.
     */
    @SerializedName("cardType")
    private int cardType;

    @SerializedName("cardTypeName")
    private String cardTypeName;

    @SerializedName("cardMode")
    private int cardMode;

    @SerializedName("accountSource")
    private int accountSource;

    @SerializedName("transactionMode")
    private int transactionMode;

    @SerializedName("transactionTypeName")
    private String transactionTypeName;

    @SerializedName("transactionType")
    private String transactionType;

    /**
     * Gson maps the JSON values "1" and "2" to the enum constants through their SerializedName
     * annotations; any other value leaves this field null.
     */
    @SerializedName("status")
    private TransactionStatusEntity status;

    @SerializedName("customerPhone")
    private String customerPhone;

    @SerializedName("surchargeAmount")
    private double surchargeAmount;

    /**
     * The no-argument constructor lets Gson create instances directly; numbers then start at 0 and
     * references at null until Gson or a setter fills them.
     */
    public TransactionEntity() {
    }

    public int id() {
        return id;
    }

    public String number() {
        return number;
    }

    public BatchEntity batch() {
        return batch;
    }

    public Date dateTime() {
        return dateTime;
    }

    public double amount() {
        return amount;
    }

    public double totalAmount() {
        return totalAmount;
    }

    public String cardHolder() {
        return cardHolder;
    }

    public String cardNumber() {
        return cardNumber;
    }

    public int cardType() {
        return cardType;
    }

    public String cardTypeName() {
        return cardTypeName;
    }

    public int cardMode() {
        return cardMode;
    }

    public int accountSource() {
        return accountSource;
    }

    public int transactionMode() {
        return transactionMode;
    }

    public String transactionTypeName() {
        return transactionTypeName;
    }

    public String transactionType() {
        return transactionType;
    }

    public TransactionStatusEntity status() {
        return status;
    }

    public String customerPhone() {
        return customerPhone;
    }

    public double surchargeAmount() {
        return surchargeAmount;
    }


    /**
     * Each setter assigns its field and returns this, so calls chain: new
     * TransactionEntity().setId(7).setAmount(12.5) yields one entity with id 7 and amount 12.5.
     */
    public TransactionEntity setId(int id) {
        this.id = id;
        return this;
    }

    public TransactionEntity setNumber(String number) {
        this.number = number;
        return this;
    }

    public TransactionEntity setBatch(BatchEntity batch) {
        this.batch = batch;
        return this;
    }

    public TransactionEntity setDateTime(Date dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    public TransactionEntity setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public TransactionEntity setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public TransactionEntity setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
        return this;
    }

    public TransactionEntity setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public TransactionEntity setCardType(int cardType) {
        this.cardType = cardType;
        return this;
    }


    public TransactionEntity setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
        return this;
    }

    public TransactionEntity setCardMode(int cardMode) {
        this.cardMode = cardMode;
        return this;
    }

    public TransactionEntity setAccountSource(int accountSource) {
        this.accountSource = accountSource;
        return this;
    }

    public TransactionEntity setTransactionMode(int transactionMode) {
        this.transactionMode = transactionMode;
        return this;
    }

    public TransactionEntity setTransactionTypeName(String transactionTypeName) {
        this.transactionTypeName = transactionTypeName;
        return this;
    }

    public TransactionEntity setTransactionType(String transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    public TransactionEntity setStatus(TransactionStatusEntity status) {
        this.status = status;
        return this;
    }

    public TransactionEntity setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
        return this;
    }

    public TransactionEntity setSurchargeAmount(double surchargeAmount) {
        this.surchargeAmount = surchargeAmount;
        return this;
    }
}
