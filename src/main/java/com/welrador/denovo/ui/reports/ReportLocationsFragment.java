/*
 * Renders the locations report into the shared adapter and keeps the action bar title matched to
 * the chosen period. renderReport reads the chart keyed "locations". A non-empty chart yields a
 * titled totals header, one plot item and a two-line entry per row, while a null or empty chart
 * clears the list and shows the empty state. Date and period live in base class fields set by
 * newInstance and onUpdatedUIPeriodState.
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

public class ReportLocationsFragment extends AbstractReportFragment {

    @Override
    public void renderReport(Report report, List<ReportTotalViewModel> totals) {

        ReportChart chart = report.getChartByKey("locations");
        // A null chart counts as empty, so chart is non-null inside the branch below.
        boolean isEmptyReport = chart == null || chart.isEmpty();
        ReportPeriodFormatter formatter = new ReportPeriodFormatter(currentPeriod, currentDate);
        if (!isEmptyReport) {

            // The count is the number of chart rows, so three rows give "Locations for <period>
            // (3)"; Locale.US keeps %d in Western digits.
            String title = String.format(
                    Locale.US,
                    "Locations for %s (%d)",
                    formatter.toString(),
                    ListUtils.escapeNull(chart.getRows()).size());
            List<IReportAdapterItem> items = new ArrayList<>();
            items.add(new ReportTotalsAdapterItem(title, totals));

            // Only a bar or pie chart adds a plot item; other chart types add none.
            if (chart instanceof ReportBarChart) {
                ReportBarChart barChart = (ReportBarChart) chart;
                items.add(new ReportBarChartAdapterItem(barChart, IReportPlotView.BarChartType.Stacked, null));
            } else if (chart instanceof ReportPieChart) {
                ReportPieChart pieChart = (ReportPieChart) chart;
                items.add(new ReportPieChartAdapterItem(pieChart, null));
            }
            List<ReportRow> rows = chart.getRows();
            if (rows != null && rows.size() > 0) {
                ListIterator<ReportRow> rowListIterator = rows.listIterator();
                while (rowListIterator.hasNext()) {
                    List<ReportRowAdapterItem.Row> subRowItems = new ArrayList<>();
                    ReportRow row = rowListIterator.next();
                    ReportTotalViewModel locationCountTotal = new ReportTotalViewModel(row.getField("TotalCount"));
                    ReportTotalViewModel locationTotal = new ReportTotalViewModel(row.getField("TotalAmount"));
                    ReportTotalViewModel locationName = new ReportTotalViewModel((row.getField("LocationName")));
                    // Each row gives two lines: the location name and total amount in large text
                    // with the row color, then the transaction count in small text with an empty
                    // value and no color.
                    subRowItems.add(new ReportRowAdapterItem.Row(
                            locationName.getValue(),
                            locationTotal.getValue(),
                            row.getColor(),
                            R.dimen.font_large));
                    subRowItems.add(new ReportRowAdapterItem.Row(
                            String.format(Locale.getDefault(),"%s transactions", locationCountTotal.getValue()),
                            "",
                            R.dimen.font_small));
                    items.add(new ReportRowAdapterItem(row.getLegendName(), subRowItems, null));
                }
            }
            adapter.setItems(items);
        } else {
            // Clearing the items before showing the empty state drops rows left from an earlier
            // render.
            adapter.setItems(new ArrayList<>());
            showEmpty();
        }
        updateActionBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateActionBar();
    }

    private void updateActionBar() {
        // The model is rebuilt on every call: the title is "Locations - " plus the formatted
        // period, and a calendar button opens the date picker at currentDate and sends the picked
        // date to plotPeriodView.setDate.
        ActionBarModel model = new ActionBarModel();
        model.setTitle("Locations - " + new ReportPeriodFormatter(currentPeriod, currentDate).toString());
        model.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_event_white_48dp, v -> navigator.showDatePicker(currentDate, plotPeriodView::setDate)));
        configureActionBar(model);
    }

    @Override
    protected void onUpdatedUIPeriodState(Date date, ReportQuery.Period percent) {
        // The fields are set before updateActionBar so the rebuilt title shows the new period;
        // setDateAndPeriodRaw passes the same values to the period view.
        currentDate = date;
        currentPeriod = percent;
        plotPeriodView.setDateAndPeriodRaw(date, percent);
        updateActionBar();
    }

    public static ReportLocationsFragment newInstance(Date currentDate, ReportQuery.Period reportPeriod) {
        ReportLocationsFragment fragment = new ReportLocationsFragment();
        // Marks this as the Locations report and seeds the date and period that rendering reads.
        fragment.type = GetReportQuery.Type.Locations;
        fragment.currentDate = currentDate;
        fragment.currentPeriod = reportPeriod;
        return fragment;
    }
}
