/*
 * One report row: a title, its field values and nested child rows of the same type.
 */
package com.welrador.denovo.data.reports.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportRowEntity {
    String title;
    @SerializedName("fields")
    List<ReportFieldValueEntity> fields;
    /**
     * Rows nest recursively through the subRows key, so a full traversal must descend until a
     * row's subrows is null or empty.
     */
    @SerializedName("subRows")
    List<ReportRowEntity> subrows;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ReportFieldValueEntity> getFields() {
        return fields;
    }

    public void setFields(List<ReportFieldValueEntity> fields) {
        this.fields = fields;
    }

    public List<ReportRowEntity> getSubrows() {
        return subrows;
    }

    public void setSubrows(List<ReportRowEntity> subrows) {
        this.subrows = subrows;
    }
}
