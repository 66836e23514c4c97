/*
 * Builds the terminals report screen from the chart keyed "terminals". When that chart exists and
 * is not empty, renderReport fills the inherited adapter with a totals header, an optional bar or
 * pie chart item and one row item per chart row. Otherwise it clears the adapter and shows the
 * empty state. The action bar title and date button are rebuilt from the inherited currentPeriod
 * and currentDate after each render, on resume and on each period change. newInstance seeds the
 * report type, date and period that these methods later read.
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
import com.welrador.denovo.utils.ListUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public class ReportTerminalsFragment
        extends AbstractReportFragment {

    @Override
    public void renderReport(Report report, List<ReportTotalViewModel> totals) {

        //NOTE: Chart IDs
        //terminals

        ReportChart chart = report.getChartByKey("terminals");
        // A missing chart and a chart that reports itself empty both take the empty branch below.
        boolean isEmpty = chart == null || chart.isEmpty();

        ReportPeriodFormatter periodFormatter = new ReportPeriodFormatter(currentPeriod, currentDate);

        if (!isEmpty) {

            int rowCount = ListUtils.escapeNull(chart.getRows()).size();

            // With 3 rows the header reads "Terminals for <formatted period> (3)". Locale.US keeps
            // the count in ASCII digits whatever the device locale.
            String titleMessage = String.format(Locale.US, "Terminals for %s (%d)", periodFormatter.toString(), rowCount);

            List<IReportAdapterItem> items = new ArrayList<>();

            //Totals
            items.add(new ReportTotalsAdapterItem(titleMessage, totals));

            // Only bar and pie charts get a plot item, and bar charts are drawn stacked. Any other
            // chart kind goes straight from the totals header to the rows.
            if (chart instanceof ReportBarChart) {
                ReportBarChart barChart = (ReportBarChart) chart;
                items.add(new ReportBarChartAdapterItem(barChart, IReportPlotView.BarChartType.Stacked, null));
            } else if (chart instanceof ReportPieChart) {
                ReportPieChart pieChart = (ReportPieChart) chart;
                items.add(new ReportPieChartAdapterItem(pieChart, null));
            }

            if (chart.getRows() != null && chart.getRows().size() > 0) {
                // Each chart row becomes one ReportRowAdapterItem with two lines: the tpn field
                // beside the row's amount in the row's color at large font, then the transaction
                // count at small font.
                for (ListIterator<ReportRow> iterator = chart.getRows().listIterator(); iterator.hasNext(); ) {
                    List<ReportRowAdapterItem.Row> rows = new ArrayList<>();
                    ReportRow r = iterator.next();

                    // Fields are looked up by fixed names, and ReportTotalViewModel formats each
                    // by its type: Amount as dollars, Int through the decimal formatter.
                    ReportTotalViewModel viewModelTotalCount = new ReportTotalViewModel(r.getField("TotalCount"));
                    ReportTotalViewModel viewModelTotalAmount = new ReportTotalViewModel(r.getField("TotalAmount"));
                    ReportTotalViewModel viewModelPaymentType = new ReportTotalViewModel(r.getField("tpn"));

                    rows.add(new ReportRowAdapterItem.Row(viewModelPaymentType.getValue(), viewModelTotalAmount.getValue(),
                            r.getColor(), R.dimen.font_large));
                    rows.add(new ReportRowAdapterItem.Row(String.format(Locale.getDefault(), "%s transactions", viewModelTotalCount.getValue()),
                            "", R.dimen.font_small));
                    items.add(new ReportRowAdapterItem(r.getLegendName(), rows, null));
                }
            }

            // Adapter order is always totals header, then the chart if any, then one item per row.
            adapter.setItems(items);
        } else {
            // Replacing the items with an empty list clears any previously shown report before the
            // empty state appears.
            adapter.setItems(new ArrayList<>());
            showEmpty();
        }

        // Runs in both branches so the title follows the current period even when nothing is
        // shown.
        updateActionBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateActionBar();
    }

    private void updateActionBar() {
        ActionBarModel actionBarModel = new ActionBarModel();

        ReportPeriodFormatter periodFormatter = new ReportPeriodFormatter(currentPeriod, currentDate);

        actionBarModel.setTitle("Terminals - " + periodFormatter.toString());
        actionBarModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_event_white_48dp, v -> {
            // The picked date goes to plotPeriodView rather than straight into currentDate.
            navigator.showDatePicker(currentDate, plotPeriodView::setDate);
        }));

        configureActionBar(actionBarModel);
    }

    @Override
    protected void onUpdatedUIPeriodState(Date date, ReportQuery.Period period) {
        // State is stored before updateActionBar runs so the title formats the new date and
        // period.
        this.currentDate = date;
        this.currentPeriod = period;
        plotPeriodView.setDateAndPeriodRaw(date, period);
        updateActionBar();
    }

    public static ReportTerminalsFragment newInstance(Date date, ReportQuery.Period period) {
        ReportTerminalsFragment fragment = new ReportTerminalsFragment();
        // The report type is set here, before the fragment is attached, since it is not passed any
        // other way.
        fragment.type = GetReportQuery.Type.Terminals;
        fragment.currentDate = date;
        fragment.currentPeriod = period;

        return fragment;
    }
}
