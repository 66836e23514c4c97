/*
 * Holds one IReportPlotView, set by attachView and returned by getView; a later attachView
 * replaces the earlier view.
 */
package com.welrador.denovo.ui.reports.presenter;

import com.welrador.denovo.ui.reports.view.IReportPlotView;

public class
ReportPlotPresenter {

    IReportPlotView view;


    public void attachView(IReportPlotView view) {
        this.view = view;
    }

    public IReportPlotView getView() {
        return this.view;
    }


}
