/*
 * Renders the summary report from the "summary" chart and hands the result to the inherited
 * adapter, or clears it and shows the empty state. The item list is an untitled totals block, a
 * stacked bar or pie chart, a titled totals block, two pairs of pie charts and one item per sorted
 * row. Each pie chart opens the card, payment-type, location or terminal report through the
 * navigator. For any period other than Year, getTotals and getRows narrow totals and rows to the
 * raw row whose legend name matches the current date and period as ReportPeriodFormatter formats
 * them. For Year, the totals are used as given and the rows are the chart's rows sorted by amount.
 * The action bar is rebuilt after each render, on resume and after each period change.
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

public class ReportSummaryFragment extends AbstractReportFragment {

    @Override
    public void renderReport(Report report, List<ReportTotalViewModel> totals) {
        ReportChart chartModel = report.getChartByKey("summary");
        // The null test comes first so isEmpty() is never called on a missing chart.
        boolean isEmpty = !(chartModel != null && !chartModel.isEmpty());
        ReportPeriodFormatter formatter = new ReportPeriodFormatter(currentPeriod, currentDate);
        if (!isEmpty) {
            List<IReportAdapterItem> items = new ArrayList<>();
            // The first block uses totals as received; the titled block below uses them after
            // getTotals.
            items.add(new ReportTotalsAdapterItem("", totals));

            if (chartModel instanceof ReportBarChart) {
                ReportBarChart barChart = (ReportBarChart) chartModel;
                items.add(new ReportBarChartAdapterItem(barChart, IReportPlotView.BarChartType.Stacked, null));
            } else if (chartModel instanceof ReportPieChart) {
                ReportPieChart pieChart = (ReportPieChart) chartModel;
                items.add(new ReportPieChartAdapterItem(pieChart, null));
            }

            // Reassigning the parameter changes only the second block; for a non-Year period with
            // no matching row, the list is empty.
            totals = getTotals(chartModel, totals);
            String title = String.format(Locale.getDefault(), "Summary for %s", formatter.toString());
            items.add(new ReportTotalsAdapterItem(title, totals));

            // The casts require these keys to hold pie charts; a chart of another type here fails
            // with ClassCastException.
            ReportPieChart cardTypesChart = (ReportPieChart) report.getChartByKey("cardttypes");
            ReportPieChart paymentTypeChart = (ReportPieChart) report.getChartByKey("paymenttype");
            items.add(new ReportDoublePieChartAdapterItem(
                    cardTypesChart, (view) -> navigator.showCardsReport(currentDate, currentPeriod),
                    paymentTypeChart, (view) -> navigator.showPaymentTypesReport(currentDate, currentPeriod)));

            ReportPieChart terminalsChart = (ReportPieChart) report.getChartByKey("terminals");
            ReportPieChart locationsChart = (ReportPieChart) report.getChartByKey("locations");
            // Argument order sets the layout: locations come first and terminals second, each
            // paired with its own report.
            items.add(new ReportDoublePieChartAdapterItem(
                    locationsChart, (view) -> navigator.showLocationsReport(currentDate, currentPeriod),
                    terminalsChart, (view) -> navigator.showTerminalsReport(currentDate, currentPeriod)));


            // Rows here are the sorted sub-rows of the current period, or the sorted top-level
            // rows for Year.
            List<ReportRow> rows = getRows(chartModel);
            if (rows.size() > 0) {
                ReportRow row;
                for (ListIterator<ReportRow> iter = rows.listIterator(); iter.hasNext(); ) {
                    List<ReportRowAdapterItem.Row> rows2 = new ArrayList<>();
                    row = iter.next();

                    ReportTotalViewModel amountModel = new ReportTotalViewModel(row.getField("TotalAmount"));
                    String amountVal = amountModel.getValue();
                    // Unlike the payment-type screen, the row label is the legend name, not a
                    // field value.
                    String title2 = row.getLegendName();

                    rows2.add(new ReportRowAdapterItem.Row(title2, amountVal, row.getColor(), R.dimen.font_large));

                    ReportTotalViewModel model = new ReportTotalViewModel(row.getField("TotalCount"));
                    // A count of 12 shows as "12 transactions", with no value on the right.
                    rows2.add(new ReportRowAdapterItem.Row(String.format(Locale.getDefault(), "%s transactions",
                            model.getValue()), "", R.dimen.font_small));
                    items.add(new ReportRowAdapterItem(row.getLegendName(), rows2, null));
                }
            }

            adapter.setItems(items);
        } else {
            adapter.setItems(new ArrayList<>());
            showEmpty();
        }
        updateActionBar();
    }

    // For periods shorter than a year, totals are taken from the row matching the current period
    private <T extends Object> List<ReportTotalViewModel> getTotals(ReportChart<T> barChart, List<ReportTotalViewModel> totals) {
        // For each incoming total, the loops find the first raw row matching the current period
        // and take that row's field with the same key. A total whose key is absent in every
        // matching row is dropped, so the result can be shorter than the input.
        if (currentPeriod != ReportQuery.Period.Year) {
            List<ReportTotalViewModel> newTotals = new ArrayList<>();

            List<ReportRow> rows = barChart.getRawRows();

            ReportField fieldTotal;
            for (ReportTotalViewModel total : totals) {
                for (ReportRow row : rows) {
                    if (isFoundRow(currentPeriod, currentDate, row.getLegendName())) {
                        fieldTotal = row.getField(total.getField().getKey());
                        if (fieldTotal != null) {
                            newTotals.add(new ReportTotalReplacedViewModel(fieldTotal));
                            // Leaves only the row loop, so each total adds at most one entry.
                            break;
                        }
                    }
                }
            }

            return newTotals;
        } else {
            return totals;
        }
    }

    private <T extends Object> List<ReportRow> getRows (ReportChart<T> chart){
        // For a non-Year period, returns the sorted sub-rows of the first raw row matching the
        // current period. If no row matches, it returns an empty list and no row items appear.
        if (currentPeriod != ReportQuery.Period.Year) {
            if (chart.getRawRows() != null && chart.getRawRows().size() > 0) {
                for (ReportRow row : chart.getRawRows()) {
                    if (chart.getRawRows() != null && chart.getRawRows().size() > 0) {
                        if (isFoundRow(currentPeriod, currentDate, row.getLegendName())) {
                            ReportRowComparator comparator = new ReportRowComparator("TotalAmount");
                            // Sub-rows are sorted by TotalAmount, largest first, and passed
                            // through ListUtils.escapeNull.
                            return ListUtils.escapeNull(row.getSortedSubRows(comparator));
                        }
                    }
                }
            }

            return Collections.emptyList();
        } else {
            // Year uses the chart's own rows with the same descending TotalAmount order.
            ReportRowComparator comparator = new ReportRowComparator("TotalAmount");
            return chart.getSortedRows(comparator);
        }
    }


    private boolean isFoundRow(ReportQuery.Period period, Date date, String legendName) {
        // The match ignores case: the formatter's legend text for the period and date must equal
        // the row's legend name apart from letter case.
        return new ReportPeriodFormatter(period, date).toLegendName().equalsIgnoreCase(legendName);
    }


    @Override
    public void onResume() {
        super.onResume();
        updateActionBar();
    }

    private void updateActionBar() {
        // A fresh model is built on every call; the button opens the date picker at currentDate
        // and sends the pick to plotPeriodView.setDate.
        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle("Summary - " + new ReportPeriodFormatter(currentPeriod, currentDate).toString());
        actionBarModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_event_white_48dp,
                (view) -> navigator.showDatePicker(currentDate, plotPeriodView::setDate)));
        configureActionBar(actionBarModel);
    }

    @Override
    protected void onUpdatedUIPeriodState(Date newDate, ReportQuery.Period newPeriod) {
        // The fields are set before updateActionBar, which formats the title from them.
        currentDate = newDate;
        currentPeriod = newPeriod;
        plotPeriodView.setDateAndPeriodRaw(currentDate, currentPeriod);
        updateActionBar();
    }

    public static ReportSummaryFragment newInstance(Date date, ReportQuery.Period period) {
        ReportSummaryFragment fragment = new ReportSummaryFragment();
        // SummaryFull is the inherited report type for this screen.
        fragment.type = GetReportQuery.Type.SummaryFull;
        fragment.currentDate = date;
        fragment.currentPeriod = period;
        return fragment;
    }

}
