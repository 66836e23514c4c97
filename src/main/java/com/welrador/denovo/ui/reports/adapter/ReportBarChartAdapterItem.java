/*
 * Holds a report chart together with a bar chart style and a click listener as one list item. It
 * reports the BarChart view type, so a list adapter can pick the bar chart layout for it.
 */
package com.welrador.denovo.ui.reports.adapter;

import android.view.View;

import com.welrador.denovo.domain.reports.model.ReportChart;
import com.welrador.denovo.ui.reports.view.IReportPlotView;

public class ReportBarChartAdapterItem implements IReportAdapterItem {
    private final ReportChart chart;
    /**
     * Chosen bar style, such as Stacked, passed through unchanged to whatever renders the item.
     */
    private final IReportPlotView.BarChartType chartType;
    private final View.OnClickListener listener;

    public ReportBarChartAdapterItem(final ReportChart chart, final IReportPlotView.BarChartType chartType, final View.OnClickListener listener) {
        this.chart = chart;
        this.chartType = chartType;
        this.listener = listener;
    }

    public ReportChart getChart() {
        return chart;
    }

    public IReportPlotView.BarChartType getChartType() {
        return chartType;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    @Override
    public int getViewType() {
        return Constants.BarChart;
    }
}
