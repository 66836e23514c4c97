/*
 * Report view that combines the load-data view contract with report rendering.
 */
package com.welrador.denovo.ui.reports.view;

import com.welrador.denovo.ui.view.presenter.ILoadDataView;

public interface IReportView extends ILoadDataView, IReportPlotView {
}
