/*
 * Fills a RecyclerView with report blocks. setItems swaps in the list, getItemViewType reads each
 * item's own type, onCreateViewHolder builds the holder class for that type, and onBindViewHolder
 * casts both holder and item by that same type, so an item's getViewType must match its class.
 * Legend blocks and row blocks share one plain vertical container built in code. A double pie row
 * is a code-built horizontal layout holding two pie holders side by side. Holders are reused, so
 * each bind clears the views it fills before adding new ones.
 */
package com.welrador.denovo.ui.reports.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.welrador.denovo.R;
import com.welrador.denovo.domain.reports.model.ReportChart;
import com.welrador.denovo.domain.reports.model.ReportLegend;
import com.welrador.denovo.domain.reports.model.ReportPieChart;
import com.welrador.denovo.ui.reports.ReportLegendView;
import com.welrador.denovo.ui.reports.ReportRowView;
import com.welrador.denovo.ui.reports.ReportTotalView;
import com.welrador.denovo.ui.reports.ReportTotalViewModel;
import com.welrador.denovo.ui.view.TransactionsPlotter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Report screen list. Each {@link IReportAdapterItem} is drawn by the holder of its view type
 * (see {@link Constants}): totals, a bar chart with its legends, one or two pie charts (legends
 * with their share of the total), a legend block, or a block of title/value rows.
 */
public class ReportDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * One plotter draws the chart of every bar chart holder of this adapter.
     */
    private final TransactionsPlotter plotter = new TransactionsPlotter();
    private List<IReportAdapterItem> items = new ArrayList<>();

    @Inject
    public ReportDetailsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List<IReportAdapterItem> items) {
        // A null list is stored as an empty one, so getItemCount returns 0 and items is never
        // null.
        this.items = items != null ? items : new ArrayList<>();
        // Full refresh: every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, so creation and binding pick the holder by the same
        // value.
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown type gets a container holder, but onBindViewHolder has no case for it, so
        // that row stays an empty container.
        switch (viewType) {
            case Constants.BarChart:
                return new BarChartViewHolder(inflater.inflate(R.layout.row_report_barchart, parent, false));
            case Constants.PieChart:
                return new PieChartViewHolder(inflater.inflate(R.layout.row_report_pie, parent, false));
            // Two pie cells share one row; each is added with width 0 and weight 1, so they split
            // the width equally.
            case Constants.DoublePieChars: {
                LinearLayout root = new LinearLayout(context);
                root.setOrientation(LinearLayout.HORIZONTAL);
                // RecyclerView.LayoutParams because this root is the item view the RecyclerView
                // lays out directly.
                root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // Inflated against root only for LinearLayout params and not attached; addView
                // below attaches them with the weights.
                View left = inflater.inflate(R.layout.row_report_pie, root, false);
                View right = inflater.inflate(R.layout.row_report_pie, root, false);
                root.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                root.addView(right, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                // The inner pie holders are never handed to the RecyclerView; only the outer
                // holder is, and it forwards binding to them.
                return new DoublePieChartViewHolder(root, new PieChartViewHolder(left), new PieChartViewHolder(right));
            }
            case Constants.Totals:
                return new TotalsViewHolder(inflater.inflate(R.layout.row_report_totals, parent, false));
            // Both types start as the same empty container; bindLegends or bindRows fills it.
            case Constants.Legends:
            case Constants.Row:
            default:
                return new ContainerViewHolder(createContainer());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IReportAdapterItem item = items.get(position);
        // The casts rely on onCreateViewHolder having built the matching holder class for this
        // same view type.
        switch (item.getViewType()) {
            case Constants.BarChart:
                ((BarChartViewHolder) holder).bind((ReportBarChartAdapterItem) item);
                break;
            // The pie holder takes a chart and a listener rather than an item, so the same code
            // also serves each half of a double pie.
            case Constants.PieChart: {
                ReportPieChartAdapterItem pieItem = (ReportPieChartAdapterItem) item;
                ((PieChartViewHolder) holder).bind(pieItem.getChart(), pieItem.getListener());
                break;
            }
            case Constants.DoublePieChars:
                ((DoublePieChartViewHolder) holder).bind((ReportDoublePieChartAdapterItem) item);
                break;
            case Constants.Totals:
                ((TotalsViewHolder) holder).bind((ReportTotalsAdapterItem) item);
                break;
            case Constants.Legends:
                ((ContainerViewHolder) holder).bindLegends((ReportLegendAdapterItem) item);
                break;
            case Constants.Row:
                ((ContainerViewHolder) holder).bindRows((ReportRowAdapterItem) item);
                break;
        }
    }

    private LinearLayout createContainer() {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // 8dp in pixels; at density 2.0 this gives 16px, so the container gets 32px on the sides
        // and 16px top and bottom.
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        container.setPadding(padding * 2, padding, padding * 2, padding);
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    /**
     * Adds the legends in lines of at most {@code columns} entries.
     */
    private void addLegends(LinearLayout container, List<ReportLegend> legends, int columns) {
        // Clears the entries of a previous bind, since the container may be a reused one.
        container.removeAllViews();
        if (legends == null) return;
        // Zero or negative columns are treated as one, which keeps the modulo below from dividing
        // by zero.
        int perLine = Math.max(1, columns);
        LinearLayout line = null;
        for (int i = 0; i < legends.size(); i++) {
            // A new line starts at each multiple of perLine; five legends in two columns give
            // lines of 2, 2 and 1.
            if (i % perLine == 0) {
                line = new LinearLayout(context);
                line.setOrientation(LinearLayout.HORIZONTAL);
                container.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            ReportLegendView legendView = new ReportLegendView(context);
            legendView.setLegend(legends.get(i).getName(), legends.get(i).getColor());
            // Width 0 with weight 1 makes the entries of a line share its width equally.
            line.addView(legendView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads the last line so its entries keep the width of the full lines.
        if (line != null) {
            // With five legends in two columns, one spacer of height 0 is added, so the single
            // last legend takes half the width, not all of it.
            for (int i = line.getChildCount(); i < perLine; i++) {
                line.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
            }
        }
    }

    private static List<ReportLegend> sortedLegends(ReportChart chart) {
        // Sorting works on a new list, so the chart's own legend order is left unchanged.
        List<ReportLegend> legends = new ArrayList<>(chart.getLegends());
        // Alphabetical, ignoring case; String.valueOf turns a null name into "null" so the
        // comparison does not throw.
        Collections.sort(legends, (l1, l2) -> String.valueOf(l1.getName()).compareToIgnoreCase(String.valueOf(l2.getName())));
        return legends;
    }

    class BarChartViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final BarChart barChart;
        final LinearLayout llCharts;

        BarChartViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            barChart = itemView.findViewById(R.id.barChart);
            llCharts = itemView.findViewById(R.id.llCharts);
        }

        @SuppressWarnings("unchecked")
        void bind(ReportBarChartAdapterItem item) {
            ReportChart chart = item.getChart();
            tvTitle.setText(chart.getName());
            plotter.buildReportBarChart(barChart, "", item.getChartType(), chart.getDomains(), chart.getData());
            // The legends under the bar chart go in two columns, in alphabetical order.
            addLegends(llCharts, sortedLegends(chart), 2);
            itemView.setOnClickListener(item.getListener());
            // setOnClickListener with a listener makes the view clickable, but passing null does
            // not undo that, so a reused holder is reset explicitly.
            itemView.setClickable(item.getListener() != null);
        }
    }

    class PieChartViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final LinearLayout llCharts;

        PieChartViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            llCharts = itemView.findViewById(R.id.llCharts);
        }

        /**
         * Lists the chart's legends with their share of the chart total, largest first. A missing
         * chart leaves the cell empty.
         */
        void bind(ReportChart chart, View.OnClickListener listener) {
            // Rows and listener are reset first so a reused cell keeps nothing from its previous
            // chart.
            llCharts.removeAllViews();
            itemView.setOnClickListener(listener);
            itemView.setClickable(listener != null);
            if (chart == null) {
                tvTitle.setText("");
                return;
            }
            tvTitle.setText(chart.getName());
            // A chart that is not a pie chart, or has no data, shows only its title.
            if (!(chart instanceof ReportPieChart) || chart.isEmpty()) return;

            Map<ReportLegend, Number> data = ((ReportPieChart) chart).getData();
            List<ReportLegend> legends = sortedLegends(chart);
            double total = 0;
            for (ReportLegend legend : legends) {
                // Every legend must have an entry in data, or this lookup throws; values count by
                // their magnitude.
                total += Math.abs(data.get(legend).doubleValue());
            }
            final double sum = total;
            // The list is already alphabetical and the sort is stable, so legends of equal size
            // stay in name order.
            Collections.sort(legends, (l1, l2) -> Double.compare(
                    Math.abs(data.get(l2).doubleValue()), Math.abs(data.get(l1).doubleValue())));
            for (ReportLegend legend : legends) {
                // With values 30, -10 and 60 the total is 100 and the shares print as 60.0%, 30.0%
                // and 10.0%; a zero total prints 0.0% for each. The default locale sets the
                // decimal mark.
                double share = sum > 0 ? Math.abs(data.get(legend).doubleValue()) * 100d / sum : 0;
                ReportRowView rowView = new ReportRowView(context);
                rowView.setRow(legend.getName(), String.format(Locale.getDefault(), "%.1f%%", share), R.dimen.font_small);
                rowView.setColor(legend.getColor());
                llCharts.addView(rowView);
            }
        }
    }

    class DoublePieChartViewHolder extends RecyclerView.ViewHolder {
        final PieChartViewHolder left;
        final PieChartViewHolder right;

        DoublePieChartViewHolder(View itemView, PieChartViewHolder left, PieChartViewHolder right) {
            super(itemView);
            this.left = left;
            this.right = right;
        }

        void bind(ReportDoublePieChartAdapterItem item) {
            // Each half binds on its own; a null chart leaves that half with an empty title and no
            // rows.
            left.bind(item.getChart1(), item.getChart1Listener());
            right.bind(item.getChart2(), item.getChart2Listener());
        }
    }

    class TotalsViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final LinearLayout llTotals;

        TotalsViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            llTotals = itemView.findViewById(R.id.llTotals);
        }

        void bind(ReportTotalsAdapterItem item) {
            tvTitle.setText(item.getTitle());
            // Cleared before refilling because the holder may have shown another item's totals.
            llTotals.removeAllViews();
            for (ReportTotalViewModel total : item.getTotals()) {
                ReportTotalView totalView = new ReportTotalView(context);
                totalView.setTotal(total.getTitle(), total.getValue());
                llTotals.addView(totalView);
            }
        }
    }

    class ContainerViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout container;

        ContainerViewHolder(LinearLayout itemView) {
            super(itemView);
            container = itemView;
        }

        void bindLegends(ReportLegendAdapterItem item) {
            // A legend block never reacts to taps, even in a container that held a clickable row
            // block before.
            container.setOnClickListener(null);
            container.setClickable(false);
            addLegends(container, item.getLegends(), item.getColumn());
        }

        void bindRows(ReportRowAdapterItem item) {
            // Each bind rebuilds the rows from scratch, so a row without a color gets a fresh view
            // with no color from an earlier bind.
            container.removeAllViews();
            for (ReportRowAdapterItem.Row row : item.getRows()) {
                ReportRowView rowView = new ReportRowView(context);
                rowView.setRow(row.getTitle(), row.getValue(), row.getResDimen());
                if (row.hasColor()) rowView.setColor(row.getColor());
                container.addView(rowView);
            }
            final ReportRowAdapterItem.IRowListener listener = item.getListener();
            if (listener != null) {
                // The listener receives the whole block item, not the row that was tapped.
                container.setOnClickListener(v -> listener.onTapped(item));
            } else {
                container.setOnClickListener(null);
                // Clearing the listener alone leaves the container clickable from a previous bind,
                // hence the explicit reset.
                container.setClickable(false);
            }
        }
    }
}
