/*
 * Base for the chart types. It holds an id fixed at construction, a key used by Report lookups, a
 * name, legend-to-value data, domain labels and two row lists. Subclasses fix the type of the data
 * values and decide what counts as empty and which legends are shown.
 */
package com.welrador.denovo.domain.reports.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public abstract class ReportChart<T> {
    /**
     * The only field without a setter, so it keeps the value given at construction.
     */
    private final int id;
    private String key;
    String name;
    Map<ReportLegend, T> data;
    List<String> domains;
    private List<ReportRow> rows;
    private List<ReportRow> rawRows;

    public ReportChart(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<ReportLegend, T> getData() {
        return data;
    }

    public void setData(Map<ReportLegend, T> data) {
        this.data = data;
    }

    public abstract Report.Type getType();

    public abstract boolean isEmpty();

    public List<String> getDomains() {
        return domains;
    }

    public void setDomains(List<String> domains) {
        this.domains = domains;
    }

    public void setRows(List<ReportRow> rows) {
        this.rows = rows;
    }

    public List<ReportRow> getRows() {
        return rows;
    }

    /**
     * Sorts a copy, so the stored rows keep their order; rows must be set first because the copy
     * is made from that list.
     */
    public List<ReportRow> getSortedRows(Comparator<ReportRow> comparator) {
        List<ReportRow> lst = new ArrayList<>(rows);
        Collections.sort(lst, comparator);
        return lst;
    }

    public List<ReportRow> getRawRows() {
        return rawRows;
    }

    public void setRawRows(List<ReportRow> rawRows) {
        this.rawRows = rawRows;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public abstract List<ReportLegend> getLegends();
}
