/*
 * Holds one batch as exchanged in JSON and as embedded in a transaction: its number, open and
 * close dates, app names, closed and deleted flags, merchant, terminal, transactions, a summary
 * report and a total amount. Gson fills the fields directly from the annotated keys without
 * calling the setters. Code that builds or edits a batch uses the setters instead.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.Date;

public class BatchEntity {
    /**
     * id has package access rather than private, so other classes in this package can also set it
     * directly.
     */
    @SerializedName("id")
    int id;

    @SerializedName("number")
    private String number;

    /**
     * The JSON key is opendDate, so the payload must use that exact key for this date to be
     * filled.
     */
    @SerializedName("opendDate")
    private Date openedDate;

    @SerializedName("closedDate")
    private Date closedDate;

    @SerializedName("appFamilyName")
    private String appFamilyName;

    @SerializedName("appConfigName")
    private String appConfigName;

    /**
     * isClosed and isDeleted are boxed Booleans, so a payload that omits them leaves null, and
     * callers unboxing isClosed() or isDeleted() must allow for that.
     */
    @SerializedName("isClosed")
    private Boolean isClosed;

    @SerializedName("isDeleted")
    private Boolean isDeleted;

    @SerializedName("merchant")
    private MerchantEntity merchant;

    @SerializedName("terminal")
    private TerminalEntity terminal;

    /**
     * A batch holds TransactionEntity objects, and each TransactionEntity can point back to a
     * batch through setBatch, so the two can nest inside each other.
     */
    @SerializedName("transactions")
    private Collection<TransactionEntity> transactions;

    @SerializedName("summary")
    private TransactionBatchSummaryReportEntity summary;

    /**
     * totalAmount is a primitive double, so it reads 0.0 when the key is absent from the payload.
     */
    @SerializedName("totalAmount")
    private double totalAmount;

    public int id() {
        return id;
    }

    public String number() {
        return number;
    }

    public Date openedDate() {
        return openedDate;
    }

    public Date closedDate() {
        return closedDate;
    }

    public String appFamilyName() {
        return appFamilyName;
    }

    public String appConfigName() {
        return appConfigName;
    }

    public Boolean isClosed() {
        return isClosed;
    }

    public Boolean isDeleted() {
        return isDeleted;
    }

    public MerchantEntity merchant() {
        return merchant;
    }

    public TerminalEntity terminal() {
        return terminal;
    }

    public Collection<TransactionEntity> transactions() {
        return transactions;
    }

    public TransactionBatchSummaryReportEntity summary() {
        return summary;
    }

    public double totalAmount() {
        return totalAmount;
    }

    public void setId(int value) {
        this.id = value;
    }

    public void setNumber(String value) {
        this.number = value;
    }

    public void setOpenedDate(Date value) {
        this.openedDate = value;
    }

    public void setClosedDate(Date value) {
        this.closedDate = value;
    }

    public void setAppFamilyName(String value) {
        this.appFamilyName = value;
    }

    public void setAppConfigName(String value) {
        this.appConfigName = value;
    }

    public void setIsClosed(Boolean value) {
        this.isClosed = value;
    }

    public void setIsDeleted(Boolean value) {
        this.isDeleted = value;
    }

    public void setMerchant(MerchantEntity value) {
        this.merchant = value;
    }

    public void setTerminal(TerminalEntity value) {
        this.terminal = value;
    }

    public void setTransactions(Collection<TransactionEntity> value) {
        this.transactions = value;
    }

    public void setSummary(TransactionBatchSummaryReportEntity value) {
        this.summary = value;
    }

    public void setTotalAmount(double value) {
        this.totalAmount = value;
    }
}
