/*
 * Wraps a list of report legends and a column value as one list item of the Legends view type.
 * Both are stored as given and returned unchanged by the getters.
 */
package com.welrador.denovo.ui.reports.adapter;

import com.welrador.denovo.domain.reports.model.ReportLegend;

import java.util.List;

public class ReportLegendAdapterItem implements IReportAdapterItem {
    private final List<ReportLegend> legends;
    private final int column;

    public ReportLegendAdapterItem(final List<ReportLegend> legends, final int column) {
        this.legends = legends;
        this.column = column;
    }

    public List<ReportLegend> getLegends() {
        return legends;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public int getViewType() {
        return Constants.Legends;
    }
}
