/*
 * Holds a titled list of totals, ordered by each total's order value at construction, as a list
 * item of the Totals view type.
 */
package com.welrador.denovo.ui.reports.adapter;

import com.welrador.denovo.ui.reports.ReportTotalViewModel;
import com.welrador.denovo.utils.IntegerUtils;

import java.util.Collections;
import java.util.List;

public class ReportTotalsAdapterItem implements IReportAdapterItem {
    private final String title;
    private final List<ReportTotalViewModel> totals;

    public ReportTotalsAdapterItem(final String title, final List<ReportTotalViewModel> totals) {
        this.title = title;
        // Sorts the caller's list in place, so the caller also sees it reordered.
        Collections.sort(totals, (t1, t2) -> IntegerUtils.compare(t1.getOrder(), t2.getOrder()));
        this.totals = totals;
    }

    public List<ReportTotalViewModel> getTotals() {
        // Returns at most two totals. With 5 entries it returns the first two by order; with 2 or
        // fewer it returns the list itself.
        if (totals.size() >= 3) {
            return totals.subList(0, 2);
        }
        return totals;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getViewType() {
        return Constants.Totals;
    }
}
