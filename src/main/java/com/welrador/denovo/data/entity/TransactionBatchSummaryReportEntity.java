/*
 * Gson-mapped batch summary report holding a report type, a batch number, a tpn value and a
 * collection of per-card report entities, each filled from the JSON key of the same name.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

public class TransactionBatchSummaryReportEntity {
    @SerializedName("reportType")
    private String reportType;

    @SerializedName("batchNumber")
    private String batchNumber;

    @SerializedName("cardRepos")
    private Collection<TransactionBatchCardReportEntity> cardRepos;

    @SerializedName("tpn")
    private String tpn;
}
