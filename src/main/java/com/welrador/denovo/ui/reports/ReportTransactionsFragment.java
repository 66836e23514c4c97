/*
 * Builds the transaction-types report screen from the chart keyed "transactiontypes". It has the
 * same shape as the terminals screen: a totals header, a bar or pie chart item, then one row item
 * per chart row. Here each row also lists its sub-rows, sorted by TotalAmount, one line per
 * payment type. A null or empty chart clears the adapter and shows the empty state. Period changes
 * are reported as disabled. The action bar is rebuilt from currentPeriod and currentDate after
 * each render, on resume and on period updates. newInstance selects report type Card1 and seeds
 * the starting date and period.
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
import com.welrador.denovo.ui.reports.adapter.IReportAdapterItem;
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

public class ReportTransactionsFragment
        extends AbstractReportFragment {

    @Override
    public void renderReport(Report report, List<ReportTotalViewModel> totals) {

        //NOTE: Chart IDs
        //transactiontypes

        ReportChart chart = report.getChartByKey("transactiontypes");
        // A null chart and an empty chart both go to the empty branch.
        boolean isEmpty = chart == null || chart.isEmpty();

        ReportPeriodFormatter periodFormatter = new ReportPeriodFormatter(currentPeriod, currentDate);

        if (!isEmpty) {
            List<IReportAdapterItem> items = new ArrayList<>();

            //Totals
            String titleMessage = String.format(Locale.getDefault(), "Transaction Types for %s", periodFormatter.toString());
            items.add(new ReportTotalsAdapterItem(titleMessage, totals));

            // Only bar and pie charts add a plot item, and bar charts use the stacked style.
            if (chart instanceof ReportBarChart) {
                ReportBarChart barChart = (ReportBarChart) chart;
                items.add(new ReportBarChartAdapterItem(barChart, IReportPlotView.BarChartType.Stacked, null));
            } else if (chart instanceof ReportPieChart) {
                ReportPieChart pieChart = (ReportPieChart) chart;
                items.add(new ReportPieChartAdapterItem(pieChart, null));
            }

            if (chart.getRows() != null && chart.getRows().size() > 0) {
                // Each row starts with two lines: its legend name beside the amount in the row
                // color at large font, then the transaction count at small font.
                for (ListIterator<ReportRow> iterator = chart.getRows().listIterator(); iterator.hasNext(); ) {
                    List<ReportRowAdapterItem.Row> rows = new ArrayList<>();
                    ReportRow r = iterator.next();

                    ReportTotalViewModel viewModelTotalCount = new ReportTotalViewModel(r.getField("TotalCount"));
                    ReportTotalViewModel viewModelTotalAmount = new ReportTotalViewModel(r.getField("TotalAmount"));

                    rows.add(new ReportRowAdapterItem.Row(r.getLegendName(), viewModelTotalAmount.getValue(),
                            r.getColor(), R.dimen.font_large));
                    rows.add(new ReportRowAdapterItem.Row(String.format(Locale.getDefault(), "%s transactions", viewModelTotalCount.getValue()),
                            "", R.dimen.font_small));

                    // Sub-rows are only added when the row has a sub-row list. A null list leaves
                    // just the two header lines.
                    List<ReportRow> subRows = r.getSubRows();
                    if (subRows != null) {
                        // Sorting uses a ReportRowComparator on the TotalAmount field, so the
                        // breakdown lines follow the order that comparator defines.
                        List<ReportRow> sortedSubRows = r.getSortedSubRows(new ReportRowComparator("TotalAmount"));
                        for(ReportRow subRow : sortedSubRows) {
                            ReportTotalViewModel viewModelSubRowTotalCount = new ReportTotalViewModel(subRow.getField("TotalCount"));
                            ReportTotalViewModel viewModelSubRowTotalAmount = new ReportTotalViewModel(subRow.getField("TotalAmount"));
                            ReportTotalViewModel viewModelPaymentType = new ReportTotalViewModel(subRow.getField("PaymentType"));
                            // A sub-row with count 3 and payment type "Cash" gives the label "3
                            // Cash" with its own amount on the right, in small font and without a
                            // color.
                            rows.add(new ReportRowAdapterItem.Row(String.format(Locale.getDefault(), "%s %s", viewModelSubRowTotalCount.getValue(),
                                    viewModelPaymentType.getValue()), viewModelSubRowTotalAmount.getValue(),
                                    R.dimen.font_small));
                        }
                    }
                    // All lines of one row, including its sub-row breakdown, go into a single
                    // adapter item titled by the legend name.
                    items.add(new ReportRowAdapterItem(r.getLegendName(), rows, null));
                }
            }

            adapter.setItems(items);
        } else {
            // Clearing the items removes any earlier report before the empty state is shown.
            adapter.setItems(new ArrayList<>());
            showEmpty();
        }

        updateActionBar();
    }

    @Override
    protected boolean isChangePeriodEnabled() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateActionBar();
    }

    private void updateActionBar() {
        ActionBarModel actionBarModel = new ActionBarModel();

        ReportPeriodFormatter periodFormatter = new ReportPeriodFormatter(currentPeriod, currentDate);

        actionBarModel.setTitle("Transactions - " + periodFormatter.toString());
        actionBarModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_event_white_48dp, v -> {
            // The chosen date is handed to plotPeriodView instead of being written to currentDate
            // here.
            navigator.showDatePicker(currentDate, plotPeriodView::setDate);
        }));

        configureActionBar(actionBarModel);
    }

    @Override
    protected void onUpdatedUIPeriodState(Date date, ReportQuery.Period period) {
        // The new state is stored first so updateActionBar formats the updated period.
        this.currentDate = date;
        this.currentPeriod = period;
        plotPeriodView.setDateAndPeriodRaw(date, period);
        updateActionBar();
    }

    public static ReportTransactionsFragment newInstance(Date date, ReportQuery.Period period) {
        ReportTransactionsFragment fragment = new ReportTransactionsFragment();
        // This screen requests report type Card1, which drives the report fetched for it.
        fragment.type = GetReportQuery.Type.Card1;
        fragment.currentDate = date;
        fragment.currentPeriod = period;

        return fragment;
    }
}
