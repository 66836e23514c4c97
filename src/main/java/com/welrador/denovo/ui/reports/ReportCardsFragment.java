/*
 * Card-types report screen. It builds list items from the report's "cardttypes" chart: a totals
 * header, then a bar or pie chart item, then for each chart row an amount line and a
 * transaction-count line. Tapping a row opens the transactions report for that row. The action bar
 * shows the period in its title and has a calendar button; the picked date goes to the selector,
 * whose listener in the base class reloads the report. newInstance fixes the report type to Card1
 * and seeds the starting selection.
 */
package com.welrador.denovo.ui.reports;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.reports.model.GetReportQuery;
import com.welrador.denovo.domain.reports.model.Report;
import com.welrador.denovo.domain.reports.model.ReportBarChart;
import com.welrador.denovo.domain.reports.model.ReportChart;
import com.welrador.denovo.domain.reports.model.ReportPieChart;
import com.welrador.denovo.domain.reports.model.ReportQuery;
import com.welrador.denovo.domain.reports.model.ReportRow;
import com.welrador.denovo.pos.ReportPeriodFormatter;
import com.welrador.denovo.ui.reports.adapter.ReportBarChartAdapterItem;
import com.welrador.denovo.ui.reports.adapter.ReportPieChartAdapterItem;
import com.welrador.denovo.ui.reports.adapter.ReportRowAdapterItem;
import com.welrador.denovo.ui.reports.adapter.ReportTotalsAdapterItem;
import com.welrador.denovo.ui.reports.view.IReportPlotView;
import com.welrador.denovo.ui.view.ActionBarModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public class ReportCardsFragment extends AbstractReportFragment {

    @Override
    public void renderReport(Report report, List<ReportTotalViewModel> totals) {

        boolean isEmpty = true;

        // The key string is used exactly as written; a chart missing under this key leads to the
        // empty state.
        ReportChart reportChart = report.getChartByKey("cardttypes");
        if (reportChart != null && !reportChart.isEmpty()) {
            isEmpty = false;
        }

        // The title uses the fragment's current selection, not values read from the report.
        ReportPeriodFormatter formatter = new ReportPeriodFormatter(currentPeriod, currentDate);

        if (!isEmpty) {
            // A raw list lets header, chart and row items of different classes share one adapter
            // list.
            List adapterItems = new ArrayList<>();

            String title = String.format(Locale.getDefault(), "Card Types for %s",
                    formatter.toString());

            adapterItems.add(new ReportTotalsAdapterItem(title, totals));

            // A chart that is neither a bar nor a pie chart gets no chart item; only the header
            // and rows are shown.
            if (reportChart instanceof ReportBarChart) {

                ReportBarChart barChart = (ReportBarChart) reportChart;

                adapterItems.add(new ReportBarChartAdapterItem(barChart, IReportPlotView.BarChartType.Stacked,
                        null));
            }
            else if (reportChart instanceof ReportPieChart) {
                ReportPieChart pieChart = (ReportPieChart) reportChart;
                adapterItems.add(new ReportPieChartAdapterItem(pieChart, null));
            }

            // Null or empty rows leave just the header and the chart.
            if (reportChart.getRows() != null && reportChart.getRows().size() > 0) {
                for (ListIterator<ReportRow> it = reportChart.getRows().listIterator(); it.hasNext();) {

                    List<ReportRowAdapterItem.Row> reportRows = new ArrayList<>();
                    ReportRow row = it.next();

                    // Each row's TotalCount and TotalAmount fields are wrapped only to obtain
                    // their display strings through getValue.
                    ReportTotalViewModel totalCountViewModel = new ReportTotalViewModel(
                            row.getField("TotalCount"));
                    ReportTotalViewModel totalAmountViewModel = new ReportTotalViewModel(
                            row.getField("TotalAmount"));

                    ReportRowAdapterItem.Row total = new ReportRowAdapterItem.Row(row.getLegendName(),
                            totalAmountViewModel.getValue(), row.getColor(), R.dimen.font_large);
                    reportRows.add(total);

                    // The count line has no color and a small font. For example, a count value of
                    // "12" renders as "12 transactions".
                    ReportRowAdapterItem.Row count = new ReportRowAdapterItem.Row(String.format(Locale.getDefault(),
                            "%s transactions", totalCountViewModel.getValue()), "", R.dimen.font_small);
                    reportRows.add(count);

                    // The lambda reads currentDate and currentPeriod when tapped, not when built.
                    // The row's legend name is passed as the terminalId argument.
                    ReportRowAdapterItem rowItem = new ReportRowAdapterItem(row.getLegendName(), reportRows,
                            (model) -> navigator.showTransactionsReport(currentDate, currentPeriod,
                                    model.getLegendName()));

                    adapterItems.add(rowItem);
                }
            }

            adapter.setItems(adapterItems);
        }
        else { // show empty
            // Clears old rows and shows the empty state when the chart is missing or empty.
            adapter.setItems(new ArrayList<>());
            showEmpty();
        }

        // Refreshed after each render so the title follows the period that was loaded.
        updateActionBar();
    }

    @Override public void onResume() {
        super.onResume();
        // Runs after the base onResume, which may already have re-synced the selection, so the
        // title reflects it.
        updateActionBar();
    }

    private void updateActionBar() {
        ActionBarModel barModel = new ActionBarModel();

        ReportPeriodFormatter formatter = new ReportPeriodFormatter(currentPeriod, currentDate);
        barModel.setTitle("Cards - " + formatter.toString());

        ActionBarModel.ButtonBarModel calendarButton = new ActionBarModel.ButtonBarModel(R.drawable.ic_event_white_48dp,
                (view) -> {
                    // The picked date goes to setDate, which notifies the base listener; that
                    // stores the date, reloads and updates the navigator state.
                    navigator.showDatePicker(currentDate, plotPeriodView::setDate);
                });

        barModel.addButton(calendarButton);

        configureActionBar(barModel);

    }

    @Override protected void onUpdatedUIPeriodState(Date date, ReportQuery.Period period) {
        currentDate = date;
        currentPeriod = period;
        // The raw setter avoids a second reload, since the base onResume calls
        // presenter.initialize right after this method returns.
        plotPeriodView.setDateAndPeriodRaw(currentDate, currentPeriod);

        updateActionBar();
    }

    public static ReportCardsFragment newInstance(Date currentDate, ReportQuery.Period currentPeriod) {
        ReportCardsFragment fragment = new ReportCardsFragment();
        // Card1 is the type passed to every presenter.initialize call for this screen.
        fragment.type = GetReportQuery.Type.Card1;
        fragment.currentDate = currentDate;
        fragment.currentPeriod = currentPeriod;
        return fragment;
    }
}
