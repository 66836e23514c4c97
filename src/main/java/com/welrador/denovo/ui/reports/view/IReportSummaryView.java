/*
 * Report view that can also show and hide loading and show a generic error.
 */
package com.welrador.denovo.ui.reports.view;

public interface IReportSummaryView extends IReportPlotView {
    void showLoading();

    void hideLoading();

    void showError();
}
