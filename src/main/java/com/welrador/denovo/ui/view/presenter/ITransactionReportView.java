/*
 * Declares a view contract that renders a transaction report and tells callers which report type
 * is currently selected.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.TransactionReportViewModel;
import com.welrador.denovo.ui.view.IActionButtonView;

public interface ITransactionReportView extends ILoadDataView, IActionButtonView {
    void renderReport(TransactionReportViewModel report);
    /**
     * This query is the only member here that returns a value, and it reports the view's current
     * selection.
     */
    TransactionReportViewModel.ReportType currentReportType();
}
