/*
 * Totals for one payment type; count and amount arrive as strings, so any arithmetic on them needs
 * parsing first.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class TransactionBatchPaymentTypeReportEntity {
    @SerializedName("paymentTypeName") private String paymentTypeName;
    @SerializedName("totalNumber") private String totalNumber;
    @SerializedName("totalAmount") private String totalAmount;
}
