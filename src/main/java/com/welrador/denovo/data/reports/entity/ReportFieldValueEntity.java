package com.welrador.denovo.data.reports.entity;

/**
 * A value of a report field: the field id and its raw JSON value (number or text).
 */
public class ReportFieldValueEntity {
    Integer id;
    Object value;

    public Integer getId() {
        return id;
    }

    public Object getValue() {
        return value;
    }
}
