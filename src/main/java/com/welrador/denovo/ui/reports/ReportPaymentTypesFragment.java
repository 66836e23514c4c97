/*
 * Renders the payment-type report: renderReport takes the "paymenttype" chart from a loaded Report
 * and builds a list of adapter items for the inherited adapter. The list is a titled totals block,
 * then a stacked bar or pie chart, then one two-line item per chart row. If the chart is missing
 * or empty, the adapter is cleared and the empty state is shown. The action bar title and
 * date-picker button are rebuilt from currentPeriod and currentDate after each render, on resume
 * and after each period change. newInstance sets the inherited type field along with the date and
 * period that these methods read.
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

public class ReportPaymentTypesFragment extends AbstractReportFragment {

    @Override
    public void renderReport(Report report, List<ReportTotalViewModel> totals) {
        ReportChart chartModel = report.getChartByKey("paymenttype");
        // The null test comes first so isEmpty() is never called on a missing chart; isEmpty ends
        // up true for a null chart or one that reports itself empty.
        boolean isEmpty = !(chartModel != null && !chartModel.isEmpty());
        ReportPeriodFormatter formatter = new ReportPeriodFormatter(currentPeriod, currentDate);
        if (!isEmpty) {
            List<IReportAdapterItem> items = new ArrayList<>();
            String title = String.format(Locale.getDefault(), "Payment Types for %s", formatter.toString());
            items.add(new ReportTotalsAdapterItem(title, totals));

            // Only bar and pie charts get a plot item; any other ReportChart subtype still gets
            // its totals and row items, but no chart.
            if (chartModel instanceof ReportBarChart) {
                ReportBarChart barChart = (ReportBarChart) chartModel;
                items.add(new ReportBarChartAdapterItem(barChart, IReportPlotView.BarChartType.Stacked, null));
            } else if (chartModel instanceof ReportPieChart) {
                ReportPieChart pieChart = (ReportPieChart) chartModel;
                items.add(new ReportPieChartAdapterItem(pieChart, null));
            }

            // A null or empty row list skips the row items, leaving only the totals block and the
            // chart.
            if (chartModel.getRows() != null && chartModel.getRows().size() > 0) {
                ReportRow row;
                // Each chart row becomes one ReportRowAdapterItem headed by its legend name, with
                // a fresh inner list so items never share rows.
                for (ListIterator<ReportRow> iter = chartModel.getRows().listIterator(); iter.hasNext(); ) {
                    List<ReportRowAdapterItem.Row> rows = new ArrayList<>();
                    row = iter.next();

                    ReportTotalViewModel totalCountModel = new ReportTotalViewModel(row.getField("TotalCount"));
                    ReportTotalViewModel totalAmountModel = new ReportTotalViewModel(row.getField("TotalAmount"));
                    // Every field goes through ReportTotalViewModel so getValue supplies display
                    // text; the PaymentType field's text labels the row.
                    ReportTotalViewModel settlementModel = new ReportTotalViewModel(row.getField("PaymentType"));
                    // First line: payment type label and amount in a large font, with the row's
                    // color. Second line: the count in a small font, such as "12 transactions",
                    // with an empty value and no color.
                    rows.add(new ReportRowAdapterItem.Row(settlementModel.getValue(), totalAmountModel.getValue(), row.getColor(), R.dimen.font_large));
                    rows.add(new ReportRowAdapterItem.Row(String.format(Locale.getDefault(), "%s transactions", totalCountModel.getValue()), "", R.dimen.font_small));
                    items.add(new ReportRowAdapterItem(row.getLegendName(), rows, null));
                }
            }

            // Replaces the adapter contents wholesale, so nothing from an earlier render remains.
            adapter.setItems(items);
        } else {
            adapter.setItems(new ArrayList<>());
            showEmpty();
        }
        // Runs on both branches so the title follows the period even when there is no data.
        updateActionBar();
    }


    @Override
    public void onResume() {
        super.onResume();
        updateActionBar();
    }

    /**
     * Builds a fresh ActionBarModel on every call; the button opens the navigator's date picker at
     * currentDate and hands the chosen date to plotPeriodView.setDate.
     */
    private void updateActionBar() {
        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle("Payment Types - " + new ReportPeriodFormatter(currentPeriod, currentDate).toString());
        actionBarModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_event_white_48dp,
                (view) -> navigator.showDatePicker(currentDate, plotPeriodView::setDate)));
        configureActionBar(actionBarModel);
    }

    @Override
    protected void onUpdatedUIPeriodState(Date newDate, ReportQuery.Period newPeriod) {
        // The fields are stored before updateActionBar runs because the title is formatted from
        // them.
        currentDate = newDate;
        currentPeriod = newPeriod;
        plotPeriodView.setDateAndPeriodRaw(currentDate, currentPeriod);
        updateActionBar();
    }

    public static ReportPaymentTypesFragment newInstance(Date date, ReportQuery.Period period) {
        ReportPaymentTypesFragment fragment = new ReportPaymentTypesFragment();
        fragment.type = GetReportQuery.Type.PaymentType;
        fragment.currentDate = date;
        fragment.currentPeriod = period;
        return fragment;
    }

}
