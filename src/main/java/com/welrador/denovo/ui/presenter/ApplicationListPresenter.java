/*
 * Loads the application list and shows it. initialize resets the retry and loading state and
 * starts the use case with an inner subscriber. That subscriber maps each result item to a row
 * model, renders the rows and settles the loading and retry views. Clicks go straight to the view.
 * destroy cancels the request, so setView must come before initialize and the callbacks.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.TerminalApplication;
import com.welrador.denovo.ui.model.ApplicationViewModel;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.view.presenter.IApplicationListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ApplicationListPresenter extends BasePresenter<IApplicationListView> implements Presenter {

    private final UseCase getApplicationList;
    private final TerminalDomainMapper terminalDomainMapper;
    private final IUserService userService;

    private String tpn;

    @Inject
    public ApplicationListPresenter(@Named("getApplicationList") UseCase getApplicationList,
        TerminalDomainMapper terminalDomainMapper,
        ILoggerService logger,
        IUserService userService) {
        super(logger);
        this.getApplicationList = getApplicationList;
        this.terminalDomainMapper = terminalDomainMapper;
        this.userService = userService;
    }

    /**
     * Retry is hidden and loading is shown before execute, so the subscriber's hideLoading cannot
     * run ahead of showLoading, even when the result comes back at once.
     */
    public void initialize(String tpn) {
        this.logger.d("Initialize presenter. Tpn='%s'", tpn);
        this.tpn = tpn;
        hideViewRetry();
        showViewLoading();
        getApplicationList.execute(new ApplicationListSubscriber());
    }

    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", this.getClass().getSimpleName());
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", this.getClass().getSimpleName());
    }

    @Override
    public void destroy() {
        logger.d("[%s] Destroy presenter", this.getClass().getSimpleName());
        // Cancels the request through the use case so a late result does not reach a view that is
        // going away.
        getApplicationList.unsubscribe();
    }

    public void onClickedApplication(ApplicationViewModel application) {
        this.logger.d("Clicked application='%s'", application.toString());
        view.viewApplication(application);
    }

    /**
     * Runs in the presenter's context and uses its view and logger directly.
     */
    private class ApplicationListSubscriber extends DefaultSubscriber<List<TerminalApplication>> {

        @Override
        public void onNext(List<TerminalApplication> items) {
            List<ApplicationViewModel> applicationViewModels = new ArrayList<>();

            // Each row is built from a constant 0 and the item's name. An empty result renders an
            // empty list; showEmpty is not called.
            for (TerminalApplication item : items) {
                ApplicationViewModel applicationViewModel = new ApplicationViewModel(0, item.name());
                applicationViewModels.add(applicationViewModel);
            }

            view.renderApplications(applicationViewModels);
            logger.d("Loaded applications='%d'", applicationViewModels.size());
        }

        @Override
        public void onError(Throwable th) {
            logger.e(th, "Get ApplicationList failed");
            showViewRetry();
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }

}
