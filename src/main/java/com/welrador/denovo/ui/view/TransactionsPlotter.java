package com.welrador.denovo.ui.view;

import com.github.mikephil.charting.charts.BarChart;
import com.welrador.denovo.domain.reports.model.ReportLegend;
import com.welrador.denovo.ui.reports.view.IReportPlotView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Feeds report chart data into a {@link BarChart}: one bar group per domain label, one series per
 * legend in the legend's colour. Series are ordered by legend name so that redraws keep their
 * order; null values are drawn as zero.
 */
public class TransactionsPlotter {

    public void buildReportBarChart(BarChart chart, String description, IReportPlotView.BarChartType type,
                                    List<String> domains, Map<ReportLegend, List<Number>> data) {
        chart.clear();
        chart.setDescription(description);
        if (data == null || data.isEmpty()) {
            return;
        }

        List<ReportLegend> legends = new ArrayList<>(data.keySet());
        Collections.sort(legends, (l1, l2) -> String.valueOf(l1.getName()).compareToIgnoreCase(String.valueOf(l2.getName())));

        // As many groups as the longest series; labels missing for a group stay blank.
        int groups = domains != null ? domains.size() : 0;
        for (List<Number> values : data.values()) {
            if (values != null) groups = Math.max(groups, values.size());
        }
        List<String> xLabels = new ArrayList<>();
        for (int i = 0; i < groups; i++) {
            xLabels.add(domains != null && i < domains.size() ? domains.get(i) : "");
        }

        List<String> seriesLabels = new ArrayList<>();
        List<Integer> seriesColors = new ArrayList<>();
        List<float[]> seriesValues = new ArrayList<>();
        for (ReportLegend legend : legends) {
            List<Number> values = data.get(legend);
            float[] points = new float[groups];
            if (values != null) {
                for (int i = 0; i < values.size(); i++) {
                    Number n = values.get(i);
                    points[i] = n != null ? n.floatValue() : 0f;
                }
            }
            seriesLabels.add(legend.getName());
            seriesColors.add(legend.getColor());
            seriesValues.add(points);
        }

        chart.setData(xLabels, seriesLabels, seriesColors, seriesValues, type == IReportPlotView.BarChartType.Stacked);
    }
}
