/*
 * Holds two pie charts, each paired with its own click listener, as a single list item of the
 * DoublePieChars view type. Both charts therefore share one adapter position.
 */
package com.welrador.denovo.ui.reports.adapter;

import android.view.View;

import com.welrador.denovo.domain.reports.model.ReportPieChart;

public class ReportDoublePieChartAdapterItem implements IReportAdapterItem {
    private final ReportPieChart chart1;
    /**
     * Click handler for chart1 only; chart2 has its own in chart2Listener, so the two charts can
     * react differently.
     */
    private final View.OnClickListener chart1Listener;
    private final ReportPieChart chart2;
    private final View.OnClickListener chart2Listener;

    public ReportDoublePieChartAdapterItem(final ReportPieChart chart1, final View.OnClickListener chart1Listener,
                                           final ReportPieChart chart2, final View.OnClickListener chart2Listener) {
        this.chart1 = chart1;
        this.chart1Listener = chart1Listener;
        this.chart2 = chart2;
        this.chart2Listener = chart2Listener;
    }

    public ReportPieChart getChart1() {
        return chart1;
    }

    public ReportPieChart getChart2() {
        return chart2;
    }

    public View.OnClickListener getChart1Listener() {
        return chart1Listener;
    }

    public View.OnClickListener getChart2Listener() {
        return chart2Listener;
    }

    @Override
    public int getViewType() {
        return Constants.DoublePieChars;
    }
}
