/*
 * Gson-mapped shape of one report response: period info, field descriptions, totals, rows and view
 * settings, each reached through plain getters and setters.
 */
package com.welrador.denovo.data.reports.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportEntity {
    /**
     * The SerializedName keys differ from the Java names for period, fields and viewConfiguration,
     * so the JSON side is renamed by changing these annotation values, not the field names.
     */
    @SerializedName("periodInfo")
    ReportPeriodInfoEntity period;
    @SerializedName("fieldsInfo")
    List<ReportFieldInfoEntity> fields;
    /**
     * Any list here stays null, not empty, when its key is missing from the JSON, so readers must
     * check before iterating.
     */
    @SerializedName("totals")
    List<ReportFieldValueEntity> totals;
    @SerializedName("rows")
    List<ReportRowEntity> rows;
    @SerializedName("viewSettings")
    ReportViewConfigurationEntity viewConfiguration;

    public ReportPeriodInfoEntity getPeriod() {
        return period;
    }

    public void setPeriod(ReportPeriodInfoEntity period) {
        this.period = period;
    }

    public List<ReportFieldInfoEntity> getFields() {
        return fields;
    }

    public void setFields(List<ReportFieldInfoEntity> fields) {
        this.fields = fields;
    }

    public List<ReportFieldValueEntity> getTotals() {
        return totals;
    }

    public void setTotals(List<ReportFieldValueEntity> totals) {
        this.totals = totals;
    }

    public List<ReportRowEntity> getRows() {
        return rows;
    }

    public void setRows(List<ReportRowEntity> rows) {
        this.rows = rows;
    }

    public ReportViewConfigurationEntity getViewConfiguration() {
        return viewConfiguration;
    }

    public void setViewConfiguration(ReportViewConfigurationEntity viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }
}
