/*
 * Renders the manager summary report: totals, the main summary plot, a period-specific totals
 * block, two pairs of pie charts that each open a detail report when tapped, and a row list sorted
 * by total amount. For the Year period, totals and rows come straight from the summary chart. For
 * any other period, getTotals and getRows use isFoundRow to find the raw row whose legend name
 * matches the current period, and take its fields and sub-rows instead. A missing or empty summary
 * chart clears the list and shows the empty state.
 */
package com.welrador.denovo.ui.reports;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.reports.model.GetReportQuery;
import com.welrador.denovo.domain.reports.model.Report;
import com.welrador.denovo.domain.reports.model.ReportBarChart;
import com.welrador.denovo.domain.reports.model.ReportChart;
import com.welrador.denovo.domain.reports.model.ReportField;
import com.welrador.denovo.domain.reports.model.ReportPieChart;
import com.welrador.denovo.domain.reports.model.ReportQuery;
import com.welrador.denovo.domain.reports.model.ReportRow;
import com.welrador.denovo.pos.ReportPeriodFormatter;
import com.welrador.denovo.ui.reports.adapter.IReportAdapterItem;
import com.welrador.denovo.ui.reports.adapter.ReportBarChartAdapterItem;
import com.welrador.denovo.ui.reports.adapter.ReportDoublePieChartAdapterItem;
import com.welrador.denovo.ui.reports.adapter.ReportPieChartAdapterItem;
import com.welrador.denovo.ui.reports.adapter.ReportRowAdapterItem;
import com.welrador.denovo.ui.reports.adapter.ReportTotalsAdapterItem;
import com.welrador.denovo.ui.reports.view.IReportPlotView;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public class ReportManagerSummaryFragment extends AbstractReportFragment {

    @Override
    public void renderReport(Report report, List<ReportTotalViewModel> totals) {

        ReportChart chart = report.getChartByKey("summary");
        boolean isEmptyReport = chart == null || chart.isEmpty();
        ReportPeriodFormatter formatter = new ReportPeriodFormatter(currentPeriod, currentDate);
        if (!isEmptyReport) {
            List<IReportAdapterItem> items = new ArrayList<>();
            // The first totals block has an empty title; the titled block added below carries the
            // period.
            items.add(new ReportTotalsAdapterItem("", totals));
            if (chart instanceof ReportBarChart) {
                ReportBarChart barChart = (ReportBarChart) chart;
                items.add(new ReportBarChartAdapterItem(barChart, IReportPlotView.BarChartType.Stacked, null));
            } else if (chart instanceof ReportPieChart) {
                ReportPieChart pieChart = (ReportPieChart) chart;
                items.add(new ReportPieChartAdapterItem(pieChart, null));
            }

            List<ReportTotalViewModel> customSummaryTotals = getTotals(chart, totals);
            String title = String.format(Locale.getDefault(), "Summary for %s", formatter.toString());
            items.add(new ReportTotalsAdapterItem(
                    title,
                    customSummaryTotals
            ));

            // The card types and merchants pies share one item, as do the locations and terminals
            // pies; each tap opens the matching detail report for the same date and period.
            ReportPieChart cardTypesChart = (ReportPieChart) report.getChartByKey("cardttypes");
            ReportPieChart merchantsChart = (ReportPieChart) report.getChartByKey("merchants");
            items.add(new ReportDoublePieChartAdapterItem(cardTypesChart, v -> {
                navigator.showCardsReport(currentDate, currentPeriod);
            }, merchantsChart, v -> {
                navigator.showMerchantsReport(currentDate, currentPeriod);
            }));

            ReportPieChart terminalsChart = (ReportPieChart) report.getChartByKey("terminals");
            ReportPieChart locationsChart = (ReportPieChart) report.getChartByKey("locations");
            items.add(new ReportDoublePieChartAdapterItem(locationsChart, v -> {
                navigator.showLocationsReport(currentDate, currentPeriod);
            }, terminalsChart, v -> {
                navigator.showTerminalsReport(currentDate, currentPeriod);
            }));

            // Rows are sorted by TotalAmount; for non-Year periods they are the sub-rows of the
            // matching period row, and an empty result adds no row items.
            List<ReportRow> rows = getRows(chart);
            if (rows.size() > 0) {
                ListIterator<ReportRow> rowListIterator = rows.listIterator();
                while (rowListIterator.hasNext()) {
                    List<ReportRowAdapterItem.Row> subRowItems = new ArrayList<>();
                    ReportRow row = rowListIterator.next();
                    // Unlike the locations and merchants screens, the first line here shows the
                    // row's legend name rather than a name field.
                    ReportTotalViewModel st = new ReportTotalViewModel(row.getField("TotalAmount"));
                    subRowItems.add(new ReportRowAdapterItem.Row(
                            row.getLegendName(),
                            st.getValue(),
                            row.getColor(),
                            R.dimen.font_large));
                    ReportTotalViewModel countTotal = new ReportTotalViewModel(row.getField("TotalCount"));
                    subRowItems.add(new ReportRowAdapterItem.Row(
                            String.format(Locale.getDefault(),"%s transactions", countTotal.getValue()),
                            "",
                            R.dimen.font_small));
                    items.add(new ReportRowAdapterItem(row.getLegendName(), subRowItems, null));
                }
            }
            adapter.setItems(items);
        } else {
            adapter.setItems(new ArrayList<>());
            showEmpty();
        }
        updateActionBar();
    }

    /**
     * For non-Year periods this builds a replacement list. For each total in order, the first raw
     * row whose legend matches the period and has a field with that total's key supplies a
     * ReportTotalReplacedViewModel. Example: totals keyed TotalAmount and TotalCount, with a
     * matching row holding only TotalAmount, yield one entry, and no matching row yields an empty
     * list. Year returns totals unchanged.
     */
    private <T> List<ReportTotalViewModel> getTotals(ReportChart<T> chart, List<ReportTotalViewModel> totals) {
        if (currentPeriod != ReportQuery.Period.Year) {
            List<ReportTotalViewModel> customSummaryTotals = new ArrayList<>();
            List<ReportRow> rows = chart.getRawRows();
            for (ReportTotalViewModel total : totals) {
                for (ReportRow row : rows) {
                    if (isFoundRow(currentPeriod, currentDate, row.getLegendName())) {
                        ReportField field = row.getField(total.getField().getKey());
                        if (field != null) {
                            customSummaryTotals.add(new ReportTotalReplacedViewModel(field));
                            // The break stops at the first match, so each total adds at most one
                            // entry.
                            break;
                        }
                    }
                }
            }
            return customSummaryTotals;
        } else {
            return totals;
        }
    }

    /**
     * For non-Year periods this returns the sorted sub-rows of the first raw row matching the
     * period, or an empty list when none matches or there are no raw rows. Year returns the
     * chart's rows sorted with the TotalAmount comparator.
     */
    private <T> List<ReportRow> getRows(ReportChart<T> chart) {
        if (currentPeriod != ReportQuery.Period.Year) {
            if (chart.getRawRows() != null && chart.getRawRows().size() > 0) {
                for (ReportRow row : chart.getRawRows()) {
                    if (chart.getRawRows() != null && chart.getRawRows().size() > 0 && isFoundRow(currentPeriod, currentDate, row.getLegendName())) {
                        return ListUtils.escapeNull(row.getSortedSubRows(new ReportRowComparator("TotalAmount")));
                    }
                }
            }
            return Collections.emptyList();
        } else {
            return chart.getSortedRows(new ReportRowComparator("TotalAmount"));
        }
    }

    private boolean isFoundRow(ReportQuery.Period currentPeriod, Date currentDate, String legendName) {
        // Builds a new formatter on each call and compares its legend name with the row's,
        // ignoring case.
        return new ReportPeriodFormatter(currentPeriod, currentDate).toLegendName().equalsIgnoreCase(legendName);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateActionBar();
    }

    private void updateActionBar() {
        // This is the same action bar as the other report screens, with a "Summary - " prefix; the
        // calendar button sends the picked date to plotPeriodView.setDate.
        ActionBarModel model = new ActionBarModel();
        model.setTitle("Summary - " + new ReportPeriodFormatter(currentPeriod, currentDate).toString());
        model.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_event_white_48dp, v -> navigator.showDatePicker(currentDate, plotPeriodView::setDate)));
        configureActionBar(model);
    }

    @Override
    protected void onUpdatedUIPeriodState(Date date, ReportQuery.Period percent) {
        // Date and period are stored before the action bar is rebuilt, so its title and later
        // getTotals and getRows period checks use the new values.
        currentDate = date;
        currentPeriod = percent;
        plotPeriodView.setDateAndPeriodRaw(date, percent);
        updateActionBar();
    }

    public static ReportManagerSummaryFragment newInstance(Date date, ReportQuery.Period period) {
        ReportManagerSummaryFragment fragment =  new ReportManagerSummaryFragment();
        // Sets the ManagerSummary type plus the starting date and period; getTotals and getRows
        // branch on this period.
        fragment.type = GetReportQuery.Type.ManagerSummary;
        fragment.currentDate = date;
        fragment.currentPeriod = period;
        return fragment;
    }
}
