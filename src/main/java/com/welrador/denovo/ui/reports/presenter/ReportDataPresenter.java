/*
 * Loads a report for a date, period and type through the report use case and hands it to an
 * IReportView. initialize builds the query, shows the loading state and subscribes. Each emitted
 * report goes through renderReports, which wraps every total in a view model before rendering, and
 * completion or error clears the loading state. pause unsubscribes from the use case, and
 * getColorForIndex cycles through a fixed palette held by the instance.
 */
package com.welrador.denovo.ui.reports.presenter;

import android.graphics.Color;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.reports.interactor.GetReportUseCase;
import com.welrador.denovo.domain.reports.model.GetReportQuery;
import com.welrador.denovo.domain.reports.model.Report;
import com.welrador.denovo.domain.reports.model.ReportField;
import com.welrador.denovo.domain.reports.model.ReportQuery;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;
import com.welrador.denovo.ui.reports.ReportTotalViewModel;
import com.welrador.denovo.ui.reports.view.IReportView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class ReportDataPresenter extends BasePresenter<IReportView> implements Presenter {

    /**
     * Eight fully opaque colours added by the constructor in a fixed order; getColorForIndex reads
     * them in that order and wraps around.
     */
    List<Integer> colors = new ArrayList<>();
    private final GetReportUseCase getReportUseCase;

    @Inject
    public ReportDataPresenter(ILoggerService logger, GetReportUseCase getReportUseCase) {
        super(logger);
        this.getReportUseCase = getReportUseCase;

        colors.add(Color.argb(255, 66, 139, 202));
        colors.add(Color.argb(255, 255, 0, 31));
        colors.add(Color.argb(255, 84, 186, 49));
        colors.add(Color.argb(255, 255, 177, 0));
        colors.add(Color.argb(255, 53, 0, 203));
        colors.add(Color.argb(255, 255, 13, 223));
        colors.add(Color.argb(255, 61, 229, 229));
        colors.add(Color.argb(255, 116, 116, 116));
    }

    public void initialize(final Date currentDate, final ReportQuery.Period period, final GetReportQuery.Type type) {
        // A call made while the use case is still running is dropped entirely: no loading
        // indicator, no new query, and the earlier subscription keeps delivering.
        if (!getReportUseCase.isExecuting()) {
            this.showViewLoading();
            final GetReportQuery query = new GetReportQuery();
            query.setCurrentDate(currentDate);
            query.setPeriod(period);
            query.setType(type);
            this.getReportUseCase.execute(new Subscriber<Report>() {
                @Override
                public void onCompleted() {
                    ReportDataPresenter.this.hideViewLoading();
                }

                @Override
                public void onError(Throwable e) {
                    ReportDataPresenter.this.logger.e(e, "Get Report failed");
                    ReportDataPresenter.this.showErrorMessageFromDefaultBundle(e);
                    // Loading is hidden here as well as in onCompleted, because Rx does not call
                    // onCompleted after onError.
                    ReportDataPresenter.this.hideViewLoading();
                }

                @Override
                public void onNext(Report report) {
                    ReportDataPresenter.this.renderReports(report);
                }
            }, query);
        }

    }

    /**
     * Totals keep the order they have in the report; an empty totals list still renders, with an
     * empty summary list.
     */
    void renderReports(Report report) {
        List<ReportTotalViewModel> summaries = new ArrayList<>();

        for (ReportField field: report.getTotals()) {
            summaries.add(new ReportTotalViewModel(field));
        }
        this.view.renderReport(report, summaries);
    }



    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        // Detaches the current subscriber, so results arriving after a pause no longer reach the
        // view.
        this.getReportUseCase.unsubscribe();
    }

    /**
     * The index wraps modulo the palette size, so index 10 gives 10 % 8 = 2, the third colour; a
     * negative index leaves a negative remainder, which get rejects with an
     * IndexOutOfBoundsException.
     */
    protected int getColorForIndex(int index) {
        return colors.get(index % colors.size());
    }

    @Override
    public void destroy() {

    }
}
