/*
 * Loads a report for one batch number through getTransactionReport and shows a loading state while
 * the request runs. A received report is wrapped in a TransactionReportViewModel built with the
 * view's context and rendered, and a failure hides loading and shows retry. The lifecycle methods
 * do nothing.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.TransactionReport;
import com.welrador.denovo.ui.model.TransactionReportViewModel;
import com.welrador.denovo.ui.view.presenter.ITransactionReportView;

import javax.inject.Inject;
import javax.inject.Named;

public class TransactionReportPresenter extends BasePresenter<ITransactionReportView> implements Presenter {

    private final UseCase<Integer> getTransactionReport;

    @Inject
    public TransactionReportPresenter(@Named("getTransactionReport") UseCase<Integer> getTransactionReport,
                                      ILoggerService logger) {
        super(logger);
        this.getTransactionReport = getTransactionReport;
    }

    /**
     * Each call starts a new request; the retry view is hidden first so that only the loading
     * state is visible.
     */
    public void initialize(int batchNumber) {

        hideViewRetry();
        showViewLoading();

        // The anonymous subscriber reads the presenter's view and logger when its callbacks run.
        getTransactionReport.execute(new DefaultSubscriber<TransactionReport>() {
            @Override
            public void onNext(TransactionReport report) {
                renderReport(report);
            }

            @Override
            public void onError(Throwable e) {
                logger.e(e, "Get Transaction Report failed");
                // Loading is hidden in onError too, so the spinner clears on failure as well as on
                // completion.
                hideViewLoading();
                showViewRetry();
            }

            @Override
            public void onCompleted() {
                hideViewLoading();
            }
        }, batchNumber);
    }

    /**
     * The view model is built from the view's context, so the view must be attached when the
     * report arrives.
     */
    private void renderReport(TransactionReport report) {
        final TransactionReportViewModel viewModel = new TransactionReportViewModel(view.context(), report);
        view.renderReport(viewModel);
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
