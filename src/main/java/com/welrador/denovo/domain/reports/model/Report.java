/*
 * Holds one loaded report: its charts, its total fields and its period info, with a lookup of a
 * chart by key. Charts can be appended from other reports, as the summary views do.
 */
package com.welrador.denovo.domain.reports.model;

import androidx.annotation.Nullable;

import java.util.List;

public class Report {

    /**
     * Chart kinds with fixed numeric values: Bars is 0 and Pie is 1.
     */
    public enum Type {
        Bars(0),
        Pie(1);

        private final int value;
        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    List<ReportChart> charts;
    List<ReportField> totals;
    ReportPeriodInfo periodInfo;

    public ReportPeriodInfo getPeriodInfo() {
        return periodInfo;
    }

    public void setPeriodInfo(ReportPeriodInfo periodInfo) {
        this.periodInfo = periodInfo;
    }

    public List<ReportField> getTotals() {
        return totals;
    }

    public void setTotals(List<ReportField> totals) {
        this.totals = totals;
    }

    public List<ReportChart> getCharts() {
        return charts;
    }

    public void setCharts(List<ReportChart> charts) {
        this.charts = charts;
    }

    /**
     * Both add methods append to the current list, so setCharts must first supply a non-null,
     * modifiable list.
     */
    public void addChart(ReportChart chart) {
        this.charts.add(chart);
    }

    public void addCharts(List<ReportChart> newCharts) {
        this.charts.addAll(newCharts);
    }

    /**
     * Matches keys ignoring case, returns the first hit and skips null entries. The cast is
     * unchecked, so asking for the wrong chart subtype fails where the caller uses the result.
     */
    @Nullable
    public <T extends ReportChart> T getChartByKey(String key) {

        if (charts == null) return null;

        for (ReportChart chart: charts) {

            if (chart == null) continue;

            if (chart.getKey().equalsIgnoreCase(key))
                return (T) chart;
        }

        return null;
    }
}
