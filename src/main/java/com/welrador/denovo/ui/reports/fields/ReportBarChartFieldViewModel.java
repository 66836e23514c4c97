/*
 * Report field that shows one named bar chart with its totals and lets the user move through
 * dates. The view model carries a presenter plus the chart name, period, type and date taken from
 * its Builder. FieldView attaches itself to the presenter and starts a load with those values. It
 * then responds through its IReportSummaryView methods for loading, errors and rendering. Each
 * date change in PlotPeriodView restarts the load and writes the new date and period back into the
 * view model, so a later initializeViewModel starts from them.
 */
package com.welrador.denovo.ui.reports.fields;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.reports.model.GetReportQuery;
import com.welrador.denovo.domain.reports.model.Report;
import com.welrador.denovo.domain.reports.model.ReportBarChart;
import com.welrador.denovo.domain.reports.model.ReportChart;
import com.welrador.denovo.domain.reports.model.ReportField;
import com.welrador.denovo.domain.reports.model.ReportQuery;
import com.welrador.denovo.domain.reports.model.ReportRow;
import com.welrador.denovo.pos.ReportPeriodFormatter;
import com.welrador.denovo.ui.reports.PlotPeriodView;
import com.welrador.denovo.ui.reports.ReportRowComparator;
import com.welrador.denovo.ui.reports.ReportTotalView;
import com.welrador.denovo.ui.reports.ReportTotalViewModel;
import com.welrador.denovo.ui.reports.presenter.ReportSummaryPresenter;
import com.welrador.denovo.ui.reports.view.IReportPlotView;
import com.welrador.denovo.ui.reports.view.IReportSummaryView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.TransactionsPlotter;
import com.welrador.denovo.ui.view.field.AbstractFieldView;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.views.ProgressView;
import com.welrador.denovo.utils.ListUtils;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ReportBarChartFieldViewModel extends BaseFieldViewModel {

    /**
     * Package-visible so FieldView can attach to it and start loads.
     */
    ReportSummaryPresenter presenter;

    /**
     * Key that renderReport uses to pick this field's chart out of the report.
     */
    private String chartName;
    /**
     * Period and date start from the Builder's values and are overwritten by FieldView whenever
     * the user changes the date.
     */
    private ReportQuery.Period chartPeriod;
    private GetReportQuery.Type chartType;
    private Date date;

    protected ReportBarChartFieldViewModel(final ReportBarChartFieldViewModel.Builder builder) {
        super(builder);
        this.presenter = builder.presenter;
        this.chartName = builder.chartName;
        this.chartPeriod = builder.chartPeriod;
        this.chartType = builder.chartType;
        this.date = builder.date;
    }

    /**
     * Supplies the field_report_barchart layout id for this field type. FieldView inflates its own
     * view_field_report_barchart layout into itself.
     */
    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {
        @Override
        public int resourceLayoutId() {
            return R.layout.field_report_barchart;
        }
    };

    /**
     * Widget for one bar chart field, attached to the presenter as its IReportSummaryView.
     */
    public static class FieldView extends AbstractFieldView<ReportBarChartFieldViewModel> implements IReportSummaryView {
        @BindView(R.id.vwPlotPeriods)
        PlotPeriodView plotPeriodView;
        @BindView(R.id.barChart)
        BarChart barChart;
        @BindView(R.id.llTotals)
        LinearLayout llTotals;
        @BindView(R.id.tvPlotEmpty)
        TextView tvPlotEmpty;
        @BindView(R.id.rlProgress)
        RelativeLayout rlProgress;
        @BindView(R.id.pvProgressing)
        ProgressView pvProgressing;
        @BindView(R.id.llCharts)
        LinearLayout llCharts;

        /**
         * Builds chart data into barChart; one plotter is created per view.
         */
        TransactionsPlotter plotter = new TransactionsPlotter();

        public FieldView(@NonNull Context context) {
            super(context);
        }

        public FieldView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public FieldView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public FieldView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        protected void initializeUI(@NonNull final Context context) {
            // The chart, totals and empty message start hidden until renderReport or showError
            // decide which to show.
            ButterKnife.bind(this, inflate(context, R.layout.view_field_report_barchart, this));
            barChart.setVisibility(GONE);
            llTotals.setVisibility(GONE);
            tvPlotEmpty.setVisibility(GONE);
        }

        @Override
        protected void initializeViewModel() {
            // The view is attached before initialize, so it is in place when the load for the
            // stored date, period and type begins.
            fieldViewModel.presenter.attachView(this);
            fieldViewModel.presenter.initialize(fieldViewModel.date, fieldViewModel.chartPeriod, fieldViewModel.chartType);
            plotPeriodView.setListener(new PlotPeriodView.IListener() {
                @Override
                public void onTappedPeriod(final ReportQuery.Period period) {

                }

                @Override
                public void onChangedDate(final Date date) {
                    // Reloads with the new date and the period now selected in the period view. It
                    // then stores both, so a later initializeViewModel restarts from them instead
                    // of the Builder values.
                    fieldViewModel.presenter.initialize(date, plotPeriodView.getPeriod(), fieldViewModel.chartType);
                    fieldViewModel.date = date;
                    fieldViewModel.chartPeriod = plotPeriodView.getPeriod();
                }
            });
        }

        /**
         * Hides the charts and empty text and disables the period view while a load runs, so no
         * new date can be picked mid-load.
         */
        @Override
        public void showLoading() {
            llCharts.setVisibility(GONE);
            tvPlotEmpty.setVisibility(GONE);
            rlProgress.setVisibility(VISIBLE);
            pvProgressing.start();
            plotPeriodView.setEnabled(false);
        }

        /**
         * Only removes the spinner and re-enables the period view; llCharts stays hidden until
         * renderReport shows it.
         */
        @Override
        public void hideLoading() {
            rlProgress.setVisibility(GONE);
            plotPeriodView.setEnabled(true);
        }

        /**
         * Replaces the charts with a fixed message in the empty-text view.
         */
        @Override
        public void showError() {
            llCharts.setVisibility(GONE);
            this.tvPlotEmpty.setText("Can not load charts");
            this.tvPlotEmpty.setVisibility(VISIBLE);
        }

        @Override
        public void setErrorMessage(final String message) {

        }

        /**
         * If the chart keyed by chartName exists and has data, totals are rebuilt as
         * ReportTotalView rows and the chart is plotted as stacked bars. Otherwise every chart
         * part is hidden and a no-transactions message is shown.
         */
        @Override
        public void renderReport(final Report report, final List<ReportTotalViewModel> totals) {
            // The cast requires the keyed chart to be a bar chart; a chart of another type throws
            // ClassCastException here.
            final ReportBarChart chart = (ReportBarChart) report.getChartByKey(fieldViewModel.chartName);
            if (chart != null && !chart.isEmpty()) {
                plotPeriodView.setVisibility(VISIBLE);
                // Cleared first so totals from an earlier render are not kept alongside the new
                // ones.
                llTotals.removeAllViews();
                final List<ReportTotalViewModel> viewTotals = getTotals(chart, totals);
                for (ReportTotalViewModel viewTotal : viewTotals) {
                    ReportTotalView view = new ReportTotalView(getContext());
                    view.setTotal(viewTotal.getTitle(), viewTotal.getValue());
                    llTotals.addView(view);
                }
                llTotals.setVisibility(VISIBLE);
                plotter.buildReportBarChart(barChart, chart.getName(), IReportPlotView.BarChartType.Stacked, chart.getDomains(), chart.getData());
                barChart.setVisibility(VISIBLE);
                llCharts.setVisibility(VISIBLE);
            } else {
                barChart.setVisibility(GONE);
                llTotals.setVisibility(GONE);
                llCharts.setVisibility(GONE);
                this.tvPlotEmpty.setText("No transactions for displaying");
                this.tvPlotEmpty.setVisibility(VISIBLE);
            }
        }

        /**
         * For the Year period, totals are returned as given. Otherwise each total is replaced by
         * the same-key field from the first raw row whose legend matches the selected period and
         * date. A total with no matching row or field is dropped. Example: three totals and a
         * matching row holding only two of their keys give two view models.
         */
        private <T> List<ReportTotalViewModel> getTotals(final ReportChart<T> reportChart, final List<ReportTotalViewModel> totals) {
            final ReportQuery.Period period = plotPeriodView.getPeriod();
            final Date date = plotPeriodView.getCurrentDate();
            if (period == ReportQuery.Period.Year) {
                return totals;
            }
            final List<ReportTotalViewModel> result = new ArrayList<>();
            final List<ReportRow> rows = reportChart.getRawRows();
            for (ReportTotalViewModel total: totals){
                for (ReportRow row : rows) {
                    if (isFoundRow(period, date, row.getLegendName())) {
                        ReportField field = row.getField(total.getField().getKey());
                        if (field != null) {
                            result.add(new ReportTotalViewModel(field));
                            // Stops at the first matching row that has the field, so each total
                            // yields at most one result.
                            break;
                        }
                    }
                }
            }
            return result;
        }

        private <T> List<ReportRow> getRows(final ReportChart<T> reportChart) {
            final ReportQuery.Period period = plotPeriodView.getPeriod();
            final Date date = plotPeriodView.getCurrentDate();
            if (period == ReportQuery.Period.Year) {
                return reportChart.getSortedRows(new ReportRowComparator("TotalAmount"));
            }

            if (reportChart.getRawRows() != null && reportChart.getRawRows().size() > 0) {
                for (ReportRow row : reportChart.getRawRows()) {
                    if (reportChart.getRawRows() != null && reportChart.getRawRows().size() > 0) {
                        if (isFoundRow(period, date, row.getLegendName())) {
                            return ListUtils.escapeNull(row.getSortedSubRows(new ReportRowComparator("TotalAmount")));
                        }
                    }
                }
            }
            return Collections.emptyList();
        }


        /**
         * Formats the period and date into a legend name and compares it with the row's, ignoring
         * case; a null row legend never matches. A new formatter is built on every call.
         */
        private boolean isFoundRow(ReportQuery.Period period, Date currentDate, String rowLegendName){
            final String chartLegendName = new ReportPeriodFormatter(period, currentDate).toLegendName();
            return chartLegendName.equalsIgnoreCase(rowLegendName);
        }


    }

    /**
     * Collects the view model's settings. Defaults are the Month period, the Summary type, and the
     * time the Builder was created as the date. presenter and chartName stay null unless set.
     */
    public static class Builder extends BaseFieldViewModel.Builder<ReportBarChartFieldViewModel.Builder> {
        private ReportSummaryPresenter presenter;
        private String chartName;
        private ReportQuery.Period chartPeriod = ReportQuery.Period.Month;
        private GetReportQuery.Type chartType = GetReportQuery.Type.Summary;
        private int merchantId = 0;
        private Date date = new Date();

        public ReportBarChartFieldViewModel.Builder setChartPeriod(ReportQuery.Period chartPeriod) {
            this.chartPeriod = chartPeriod;
            return this;
        }

        public ReportBarChartFieldViewModel.Builder setChartType(GetReportQuery.Type chartType) {
            this.chartType = chartType;
            return this;
        }

        public ReportBarChartFieldViewModel.Builder setMerchantId(int merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        public ReportBarChartFieldViewModel.Builder setChartName(String chartName) {
            this.chartName = chartName;
            return this;
        }

        public ReportBarChartFieldViewModel.Builder setPresenter(ReportSummaryPresenter presenter) {
            this.presenter = presenter;
            return this;
        }

        public ReportBarChartFieldViewModel.Builder setDate(Date date) {
            this.date = date;
            return this;
        }

        /**
         * Each call creates a new view model from the current settings.
         */
        @Override
        public ReportBarChartFieldViewModel build() {
            return new ReportBarChartFieldViewModel(this);
        }
    }
}
