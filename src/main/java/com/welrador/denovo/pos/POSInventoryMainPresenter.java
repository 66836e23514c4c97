/*
 * Runs an inventory sync for the POS screen and reports its progress to an attached
 * IPOSInventoryMainView. setView must come before initialize, because the view is used as soon as
 * initialize runs. initialize shows a loading state, starts SyncInventoryUseCase with the given
 * inventory id, and hides the loading state when the sync finishes or fails. resume, pause and
 * destroy do nothing.
 */
package com.welrador.denovo.pos;

import androidx.annotation.NonNull;

import com.welrador.denovo.shop.domain.interactor.SyncInventoryUseCase;
import com.welrador.denovo.shop.domain.model.SyncInventoryState;
import com.welrador.denovo.ui.presenter.IAttachedViewPresenter;
import com.welrador.denovo.ui.presenter.Presenter;

import javax.inject.Inject;

import rx.Subscriber;

public class POSInventoryMainPresenter implements Presenter, IAttachedViewPresenter<IPOSInventoryMainView> {
    private final SyncInventoryUseCase syncInventoryUseCase;

    private IPOSInventoryMainView view;

    @Inject
    public POSInventoryMainPresenter(SyncInventoryUseCase syncInventoryUseCase) {
        this.syncInventoryUseCase = syncInventoryUseCase;
    }

    /**
     * While a sync is already running, the call returns at once and its inventoryId is ignored, so
     * subscriptions don't pile up.
     */
    public void initialize(long inventoryId) {
        if (syncInventoryUseCase.isExecuting()) {
            return;
        }

        view.showSyncLoading();
        syncInventoryUseCase.execute(new Subscriber<SyncInventoryState>() {
            @Override
            public void onCompleted() {
                view.hideSyncLoading();
            }

            @Override
            public void onError(Throwable e) {
                view.hideSyncLoading();
            }

            // Runs once for every emitted state, so a use case that emits several states calls
            // onSyncCompleted several times.
            @Override
            public void onNext(SyncInventoryState syncInventoryState) {
                view.onSyncCompleted();
            }
        }, inventoryId);
    }

    @Override
    public void setView(@NonNull IPOSInventoryMainView view) {
        this.view = view;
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
