/*
 * Row kinds with fixed numeric values: Rows is 0 and SubRows is 1.
 */
package com.welrador.denovo.domain.reports.model;

public enum ReportRowType {
    Rows(0),
    SubRows(1);

    private final int value;

    ReportRowType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
