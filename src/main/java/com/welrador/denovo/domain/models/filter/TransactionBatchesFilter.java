/*
 * Collects the criteria for searching transaction batches on top of the shared paging fields:
 * merchant name, tpn, a number and a batch number, app and config names, a date range, an amount
 * range, a status, consumer phone, card number and card holder. Each is nullable and tagged with
 * its QueryParameter name. A separate transactionNumber field is marked SKIP. Nothing here checks
 * that fromDate precedes toDate or that minAmount is below maxAmount. Because BaseFilter is not
 * Serializable, a deserialized copy keeps these fields but returns with null paging values.
 */
package com.welrador.denovo.domain.models.filter;

import androidx.annotation.Nullable;

import com.welrador.denovo.domain.annotations.QueryParameter;
import com.welrador.denovo.domain.annotations.QueryParameterType;
import com.welrador.denovo.domain.models.TransactionStatus;

import java.io.Serializable;
import java.util.Date;

public class TransactionBatchesFilter extends BaseFilter implements Serializable {
    @QueryParameter(name = "MerchantName", maxLength = 100)
    private @Nullable String merchantName;
    @QueryParameter(name = "Tpn", maxLength = 100)
    private @Nullable String tpn;
    /**
     * Separate from batchNumber below; the two have the distinct annotation names Number and
     * BatchNumber and their own setters.
     */
    @QueryParameter(name = "Number", maxLength = 100)
    private @Nullable String number;
    @QueryParameter(name = "BatchNumber", maxLength = 100)
    private @Nullable String batchNumber;
    @QueryParameter(name = "AppName", maxLength = 100)
    private @Nullable String appName;
    @QueryParameter(name = "CfgName", maxLength = 100)
    private @Nullable String cfgName;
    @QueryParameter(name = "FromDate")
    private @Nullable Date fromDate;
    @QueryParameter(name = "ToDate")
    private @Nullable Date toDate;
    /**
     * Boxed so that an unset bound is null rather than 0.0, which keeps a minimum of 0.0 distinct
     * from having no minimum.
     */
    @QueryParameter(name = "MinAmount")
    private @Nullable Double minAmount;
    @QueryParameter(name = "MaxAmount")
    private @Nullable Double maxAmount;
    /**
     * Holds the TransactionStatus constant itself, which carries its own annotation names 1 and 2
     * and getValue codes.
     */
    @QueryParameter(name = "Status")
    private @Nullable TransactionStatus status;
    @QueryParameter(name = "ConsumerPhone", maxLength = 100)
    private @Nullable String consumerPhone;
    /**
     * Held as an Integer, so it can reach at most 2147483647, and a digit string parsed into it
     * loses any leading zeros.
     */
    @QueryParameter(name = "CardNumber")
    private @Nullable Integer cardNumber;
    @QueryParameter(name = "CardHolder")
    private @Nullable String cardHolder;
    @QueryParameter(type = QueryParameterType.SKIP)
    String transactionNumber;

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
    public Integer cardNumber() {
        return cardNumber;
    }

    public void setCardNumber(@Nullable Integer cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Nullable
    public String cardHolder() {
        return cardHolder;
    }

    public void setCardHolder(@Nullable String cardHolder) {
        this.cardHolder = cardHolder;
    }

    /**
     * The accessors for number sit here at the end, away from its field; they read and write the
     * criterion annotated as Number.
     */
    @Nullable
    public String number() {
        return number;
    }

    public void setNumber(@Nullable String number) {
        this.number = number;
    }

    public String transactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    @Override
    public String toString() {
        // Leaves out transactionNumber and the BaseFilter paging fields, so two filters that print
        // the same can still differ in those.
        return "TransactionBatchesFilter{" +
                "merchantName='" + merchantName + '\'' +
                ", tpn='" + tpn + '\'' +
                ", number='" + number + '\'' +
                ", batchNumber='" + batchNumber + '\'' +
                ", appName='" + appName + '\'' +
                ", cfgName='" + cfgName + '\'' +
                ", fromDate=" + fromDate +
                ", toDate=" + toDate +
                ", minAmount=" + minAmount +
                ", maxAmount=" + maxAmount +
                ", status=" + status +
                ", consumerPhone='" + consumerPhone + '\'' +
                ", cardNumber=" + cardNumber +
                ", cardHolder='" + cardHolder + '\'' +
                '}';
    }
}
