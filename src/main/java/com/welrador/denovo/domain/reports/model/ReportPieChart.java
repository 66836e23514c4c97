/*
 * A pie chart whose data maps each legend to one number. Legends with a null or zero value are
 * treated as absent by both isEmpty and getLegends.
 */
package com.welrador.denovo.domain.reports.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReportPieChart extends ReportChart<Number> {

    public ReportPieChart(int id) {
        super(id);
    }

    @Override
    public Report.Type getType() {
        return Report.Type.Pie;
    }

    @Override
    public boolean isEmpty() {

        if (data == null) return true;

        for (Map.Entry<ReportLegend, Number> entry : data.entrySet()) {
            if (!isEmptyEntry(entry))
                return false;
        }

        return true;
    }

    @Override
    public List<ReportLegend> getLegends() {

        if (data == null) return new ArrayList<>();

        List<ReportLegend> lst = new ArrayList<>();
        for (Map.Entry<ReportLegend, Number> entry : data.entrySet()) {
            if (!isEmptyEntry(entry))
                lst.add(entry.getKey());
        }

        return lst;
    }

    /**
     * Compares the value as a double, so an Integer 0 and a Double 0.0 both count as empty, while
     * 0.01 is kept.
     */
    private boolean isEmptyEntry(Map.Entry<ReportLegend, Number> entry) {
        return (entry.getValue() == null
                || entry.getValue() != null && entry.getValue().doubleValue() == 0);
    }
}
