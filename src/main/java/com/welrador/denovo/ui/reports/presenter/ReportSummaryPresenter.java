/*
 * Fetches a report through the report use case and drives an IReportSummaryView directly, without
 * a base presenter. A view must be attached with attachView before initialize, since initialize
 * and every callback call methods on it. initialize shows loading, builds the query and
 * subscribes; renderReport turns each emitted report's totals into view models, and completion or
 * error hides loading.
 */
package com.welrador.denovo.ui.reports.presenter;

import com.welrador.denovo.domain.reports.interactor.GetReportUseCase;
import com.welrador.denovo.domain.reports.model.GetReportQuery;
import com.welrador.denovo.domain.reports.model.Report;
import com.welrador.denovo.domain.reports.model.ReportField;
import com.welrador.denovo.domain.reports.model.ReportQuery;
import com.welrador.denovo.ui.reports.ReportTotalViewModel;
import com.welrador.denovo.ui.reports.view.IReportSummaryView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class ReportSummaryPresenter {

    IReportSummaryView view;

    private final GetReportUseCase getReportUseCase;


    @Inject
    public ReportSummaryPresenter(GetReportUseCase getReportUseCase) {
        this.getReportUseCase = getReportUseCase;
    }

    public void initialize(final Date currentDate, final ReportQuery.Period period, final GetReportQuery.Type type) {
        // A call made while a fetch is running is ignored, and the running fetch's callbacks still
        // update the view.
        if (!getReportUseCase.isExecuting()) {
            this.view.showLoading();
            final GetReportQuery query = new GetReportQuery();
            query.setCurrentDate(currentDate);
            query.setPeriod(period);
            query.setType(type);
            this.getReportUseCase.execute(new Subscriber<Report>() {
                @Override
                public void onCompleted() {
                    ReportSummaryPresenter.this.view.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    // The generic error is shown before loading is hidden; onCompleted does not
                    // follow an error, so loading has to be hidden here.
                    ReportSummaryPresenter.this.view.showError();
                    ReportSummaryPresenter.this.view.hideLoading();
                }

                @Override
                public void onNext(Report report) {
                    ReportSummaryPresenter.this.renderReport(report);
                }
            }, query);
        }

    }

    /**
     * Each ReportField total becomes one ReportTotalViewModel, in the same order, and the view
     * receives both the report and the list.
     */
    void renderReport(Report report) {
        List<ReportTotalViewModel> summaries = new ArrayList<>();

        for (ReportField field: report.getTotals()) {
            summaries.add(new ReportTotalViewModel(field));
        }
        this.view.renderReport(report, summaries);
    }

    public IReportSummaryView getView() {
        return this.view;
    }

    public void attachView(IReportSummaryView view) {
        this.view = view;
    }
}
