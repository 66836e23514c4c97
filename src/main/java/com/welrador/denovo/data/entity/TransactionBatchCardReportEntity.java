/*
 * Batch report section for one type name, holding a collection of per-payment-type totals filled
 * by Gson.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

public class TransactionBatchCardReportEntity {
    @SerializedName("typeName")         private String typeName;
    @SerializedName("paymentReports")   private Collection<TransactionBatchPaymentTypeReportEntity> paymentReports;
}
