/*
 * Holds a single report chart and its click listener as a list item of the PieChart view type. The
 * chart is typed ReportChart, unlike the ReportPieChart fields of the double pie item.
 */
package com.welrador.denovo.ui.reports.adapter;

import android.view.View;

import com.welrador.denovo.domain.reports.model.ReportChart;

public class ReportPieChartAdapterItem implements IReportAdapterItem {
    private final ReportChart chart;
    private final View.OnClickListener listener;

    public ReportPieChartAdapterItem(final ReportChart chart, final View.OnClickListener listener) {
        this.chart = chart;
        this.listener = listener;
    }

    public ReportChart getChart() {
        return chart;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    @Override
    public int getViewType() {
        return Constants.PieChart;
    }
}
