/*
 * Narrows the transactions inside one batch. The batch id is fixed at construction and annotated
 * REQUIRED. Config name, date range, amount range, status, consumer phone, number, card number and
 * card holder are optional and settable. Compared with TransactionBatchesFilter it lacks the
 * merchant name, tpn, batch number and app name criteria. Paging comes from BaseFilter, whose
 * fields do not survive Java serialization because BaseFilter is not Serializable.
 */
package com.welrador.denovo.domain.models.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrador.denovo.domain.annotations.QueryParameter;
import com.welrador.denovo.domain.annotations.QueryParameterType;
import com.welrador.denovo.domain.models.TransactionStatus;

import java.io.Serializable;
import java.util.Date;

public class TransactionsByBatchFilter extends BaseFilter implements Serializable {
    /**
     * Final with no setter, so one instance always queries the same batch; querying another batch
     * takes a new filter.
     */
    @QueryParameter(name = "batchId", type = QueryParameterType.REQUIRED)
    private @NonNull final Integer batchId;
    @QueryParameter(name = "CfgName", maxLength = 100)
    private @Nullable String cfgName;
    /**
     * fromDate and toDate are stored as given; nothing here checks their order.
     */
    @QueryParameter(name = "FromDate")
    private @Nullable Date fromDate;
    @QueryParameter(name = "ToDate")
    private @Nullable Date toDate;
    /**
     * Boxed, so null means the bound is unset, which keeps it distinct from 0.0.
     */
    @QueryParameter(name = "MinAmount")
    private @Nullable Double minAmount;
    @QueryParameter(name = "MaxAmount")
    private @Nullable Double maxAmount;
    @QueryParameter(name = "Status")
    private @Nullable TransactionStatus status;
    @QueryParameter(name = "ConsumerPhone", maxLength = 100)
    private @Nullable String consumerPhone;
    @QueryParameter(name = "Number", maxLength = 100)
    private @Nullable String number;
    /**
     * As in TransactionBatchesFilter, an Integer card number reaches at most 2147483647.
     */
    @QueryParameter(name = "CardNumber")
    private @Nullable Integer cardNumber;
    @QueryParameter(name = "CardHolder")
    private @Nullable String cardHolder;

    public TransactionsByBatchFilter(@NonNull Integer batchId) {
        this.batchId = batchId;
    }

    @Nullable
    public Integer batchId() {
        return batchId;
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
    public String number() {
        return number;
    }

    public void setNumber(@Nullable String number) {
        this.number = number;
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

    @Override
    public String toString() {
        // Starts with batchId and lists every optional criterion, but leaves out the BaseFilter
        // paging values.
        return "TransactionsByBatchFilter{" +
                "batchId=" + batchId +
                ", cfgName='" + cfgName + '\'' +
                ", fromDate=" + fromDate +
                ", toDate=" + toDate +
                ", minAmount=" + minAmount +
                ", maxAmount=" + maxAmount +
                ", status=" + status +
                ", consumerPhone='" + consumerPhone + '\'' +
                ", number='" + number + '\'' +
                ", cardNumber=" + cardNumber +
                ", cardHolder='" + cardHolder + '\'' +
                '}';
    }
}
