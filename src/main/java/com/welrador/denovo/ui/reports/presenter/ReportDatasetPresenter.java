/*
 * Presenter for an IReportView that receives a logger and the report use case by injection and
 * keeps the use case in a field; its resume, pause and destroy methods do nothing.
 */
package com.welrador.denovo.ui.reports.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.reports.interactor.GetReportUseCase;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;
import com.welrador.denovo.ui.reports.view.IReportView;

import javax.inject.Inject;

public class ReportDatasetPresenter extends BasePresenter<IReportView> implements Presenter {

    private final GetReportUseCase getReportUseCase;


    @Inject
    public ReportDatasetPresenter(ILoggerService logger, GetReportUseCase getReportUseCase) {
        super(logger);
        this.getReportUseCase = getReportUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
