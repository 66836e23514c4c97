/*
 * Runs inventory initialization whenever the launcher screen resumes and routes the view from the
 * outcome: an emitted value leads to the inventory screen, and an error leads to settings. resume
 * starts the run and pause cancels it, and a run already in flight is not started again.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.data.shop.exceptions.InventoryNotConfiguredException;
import com.welrador.denovo.data.shop.exceptions.InventoryRemovedException;
import com.welrador.denovo.data.shop.interactors.InitializeInventoryUseCase;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.view.IInventoryLauncherView;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;

import javax.inject.Inject;

import rx.Subscriber;

public class InventoryLauncherPresenter extends BasePresenter<IInventoryLauncherView> implements Presenter {

    final InitializeInventoryUseCase initializeInventoryUseCase;

    @Inject
    public InventoryLauncherPresenter(ILoggerService loggerService, InitializeInventoryUseCase initializeInventoryUseCase) {
        super(loggerService);
        this.initializeInventoryUseCase = initializeInventoryUseCase;
    }

    public void initialize() {
        // Repeated resumes while a run is active do not stack a second run or show loading twice.
        if (!initializeInventoryUseCase.isExecuting()) {
            getView().showLoading();
            initializeInventoryUseCase.execute(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {
                    getView().hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Initialize inventory failed");
                    getView().hideLoading();
                    // Loading is hidden before routing, so the indicator is gone when settings
                    // opens.
                    handleError(e);
                }

                @Override
                public void onNext(Boolean initialized) {
                    // Called for each emitted value whether the Boolean is true or false.
                    getView().onInventoryInitialized();
                }
            });
        }
    }

    /**
     * Both named exception types and any other throwable all lead to onShowSettings.
     */
    private void handleError(Throwable e) {
        if (e instanceof InventoryNotConfiguredException)
            getView().onShowSettings();
        else if (e instanceof InventoryRemovedException)
            getView().onShowSettings();
        else getView().onShowSettings();
    }

    @Override
    public void resume() {
        initialize();
    }

    @Override
    public void pause() {
        // Cancelling drops the pending callbacks; the next resume starts a new run.
        initializeInventoryUseCase.unsubscribe();
    }

    @Override
    public void destroy() {

    }
}
