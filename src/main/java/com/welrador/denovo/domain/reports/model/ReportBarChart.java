/*
 * A bar chart whose data maps each legend to a list of numbers. A legend counts only when its list
 * holds a nonzero value, and this rule drives both isEmpty and getLegends.
 */
package com.welrador.denovo.domain.reports.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReportBarChart extends ReportChart<List<Number>> {

    public ReportBarChart(int id) {
        super(id);
    }

    @Override
    public Report.Type getType() {
        return Report.Type.Bars;
    }

    @Override
    public boolean isEmpty() {

        // With no data the chart is empty, and getLegends returns a new empty list.
        if (data == null) return true;

        for (Map.Entry<ReportLegend, List<Number>> entry : data.entrySet()) {
            if (!isEmptyEntry(entry)) return false;
        }

        return true;
    }

    @Override
    public List<ReportLegend> getLegends() {

        if (data == null) return new ArrayList<>();

        List<ReportLegend> lst = new ArrayList<>();
        for (Map.Entry<ReportLegend, List<Number>> entry : data.entrySet()) {
            if (!isEmptyEntry(entry))
                lst.add(entry.getKey());
        }

        return lst;
    }

    /**
     * Null lists and null items count as zero, so a legend with values [null, 0, 2] is kept while
     * [null, 0] is dropped.
     */
    private boolean isEmptyEntry(Map.Entry<ReportLegend, List<Number>> entry) {
        if (entry.getValue() != null) {
            for (Number n : entry.getValue()) {
                if (n == null) continue;

                if (n instanceof Integer && (int)n != 0) return false;
                if (n instanceof Double && (double)n != 0) return false;
            }
        }
        return true;
    }
}
