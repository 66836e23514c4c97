/*
 * Holds the optional criteria for a transaction search: an amount range, a date range, a status,
 * card details and several text fields, each tagged with the query key it is sent under. Every
 * field starts as null and stays null until its setter is called. Reads use bare field-name
 * accessors such as minAmount(), writes use setX, and toString prints all thirteen fields in one
 * line for logging or debugging.
 */
package com.welrador.denovo.domain.models.filter;

import androidx.annotation.Nullable;

import com.welrador.denovo.domain.annotations.QueryParameter;
import com.welrador.denovo.domain.models.TransactionStatus;

import java.util.Date;

public class TransactionsFilter extends BaseFilter {

    /**
     * Amounts are boxed Double rather than double, so an unset bound (null) stays distinct from a
     * real bound of 0.0.
     */
    @QueryParameter(name = "minAmount")
    @Nullable
    private Double minAmount;

    @QueryParameter(name = "maxAmount")
    @Nullable
    private Double maxAmount;

    /**
     * Card number and holder carry no maxLength, unlike the free-text fields further down, so the
     * annotation puts no length cap on them.
     */
    @QueryParameter(name = "cardNumber")
    @Nullable
    private String cardNumber;

    @QueryParameter(name = "cardHolder")
    @Nullable
    private String cardHolder;

    @QueryParameter(name = "status")
    @Nullable
    private TransactionStatus status;

    /**
     * Date is mutable and setFromDate and setToDate store the caller's object itself, so changing
     * that Date after setting it also changes this filter.
     */
    @QueryParameter(name = "fromDate")
    @Nullable
    private Date fromDate;

    @QueryParameter(name = "toDate")
    @Nullable
    private Date toDate;

    /**
     * The maxLength = 100 given here and on the fields below is the only length setting in this
     * class; the cap is applied by whatever reads the QueryParameter annotation.
     */
    @QueryParameter(name = "consumerPhone", maxLength = 100)
    @Nullable
    private String consumerPhone;

    @QueryParameter(name = "merchantName", maxLength = 100)
    @Nullable
    private String merchantName;

    @QueryParameter(name = "tpn", maxLength = 100)
    @Nullable
    private String tpn;

    @QueryParameter(name = "batchNumber", maxLength = 100)
    @Nullable
    private String batchNumber;

    @QueryParameter(name = "appName", maxLength = 100)
    @Nullable
    private String appName;

    @QueryParameter(name = "cfgName", maxLength = 100)
    @Nullable
    private String cfgName;

    @Nullable
    public String merchantName() {
        return merchantName;
    }

    public void setMerchantName(@Nullable String merchantName) {
        this.merchantName = merchantName;
    }

    @Nullable
    public String tpn() {
        return tpn;
    }

    public void setTpn(@Nullable String tpn) {
        this.tpn = tpn;
    }

    @Nullable
    public String batchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(@Nullable String batchNumber) {
        this.batchNumber = batchNumber;
    }

    @Nullable
    public String appName() {
        return appName;
    }

    public void setAppName(@Nullable String appName) {
        this.appName = appName;
    }

    @Nullable
    public String cfgName() {
        return cfgName;
    }

    public void setCfgName(@Nullable String cfgName) {
        this.cfgName = cfgName;
    }

    @Nullable
    public Date fromDate() {
        return fromDate;
    }

    public void setFromDate(@Nullable Date fromDate) {
        this.fromDate = fromDate;
    }

    @Nullable
    public Date toDate() {
        return toDate;
    }

    public void setToDate(@Nullable Date toDate) {
        this.toDate = toDate;
    }

    @Nullable
    public Double minAmount() {
        return minAmount;
    }

    public void setMinAmount(@Nullable Double minAmount) {
        this.minAmount = minAmount;
    }

    @Nullable
    public Double maxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(@Nullable Double maxAmount) {
        this.maxAmount = maxAmount;
    }

    @Nullable
    public TransactionStatus status() {
        return status;
    }

    public void setStatus(@Nullable TransactionStatus status) {
        this.status = status;
    }

    @Nullable
    public String consumerPhone() {
        return consumerPhone;
    }

    public void setConsumerPhone(@Nullable String consumerPhone) {
        this.consumerPhone = consumerPhone;
    }

    @Nullable
    public String cardNumber() {
        return cardNumber;
    }

    public void setCardNumber(@Nullable String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Nullable
    public String cardHolder() {
        return cardHolder;
    }

    public void setCardHolder(@Nullable String cardHolder) {
        this.cardHolder = cardHolder;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so an unset string
        // prints as 'null' while an unset Date or Double prints as bare null.
        return "TransactionsFilter{" + "merchantName='" + merchantName + '\'' + ", tpn='" + tpn + '\'' + ", batchNumber='" + batchNumber + '\'' + ", appName='" + appName + '\'' + ", cfgName='" + cfgName + '\'' + ", fromDate=" + fromDate + ", toDate=" + toDate + ", minAmount=" + minAmount + ", maxAmount=" + maxAmount + ", status=" + status + ", consumerPhone='" + consumerPhone + '\'' + ", cardNumber='" + cardNumber + '\'' + ", cardHolder='" + cardHolder + '\'' + '}';
    }
}
