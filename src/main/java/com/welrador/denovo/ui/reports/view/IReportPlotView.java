/*
 * View contract for rendering a report together with its totals as view models, and the bar chart
 * layouts it names.
 */
package com.welrador.denovo.ui.reports.view;

import com.welrador.denovo.domain.reports.model.Report;
import com.welrador.denovo.ui.reports.ReportTotalViewModel;

import java.util.List;

public interface IReportPlotView {

    enum BarChartType {
        SideBySide,
        Stacked,
        Overlaid
    }

    void renderReport(Report report, List<ReportTotalViewModel> totals);
}
