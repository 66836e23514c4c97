/*
 * Lists the available inventories and opens one only after it has been synced. initialize loads
 * inventories into view models and toggles the empty state. A tap runs the sync, remembers the
 * last state emitted, and on completion opens the inventory for viewing or editing according to
 * editMode. resume reloads the list and pause cancels both the load and any sync.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.interactor.GetInventoriesUseCase;
import com.welrador.denovo.shop.domain.interactor.SyncInventoryUseCase;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.SyncInventoryState;
import com.welrador.denovo.shop.ui.model.InventoryViewModel;
import com.welrador.denovo.shop.ui.view.IInventoryListView;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class InventoryListPresenter extends BasePresenter<IInventoryListView> implements Presenter {

    private final GetInventoriesUseCase getInventoriesUseCase;
    private final SyncInventoryUseCase syncInventoryUseCase;
    private final IPriceFormat priceFormat;

    /**
     * Read only when a sync completes, so a change made while a sync is running applies to that
     * sync's outcome.
     */
    private boolean editMode;
    final IInventoryAccessService inventoryAccessService;

    @Inject
    public InventoryListPresenter(ILoggerService loggerService, GetInventoriesUseCase getInventoriesUseCase, SyncInventoryUseCase syncInventoryUseCase, IPriceFormat priceFormat, IInventoryAccessService inventoryAccessService) {
        super(loggerService);
        this.getInventoriesUseCase = getInventoriesUseCase;
        this.syncInventoryUseCase = syncInventoryUseCase;
        this.priceFormat = priceFormat;
        this.inventoryAccessService = inventoryAccessService;
    }

    public void initialize() {
        // A load already in flight is not duplicated.
        if (!getInventoriesUseCase.isExecuting()) {
            view.showLoading();
            getInventoriesUseCase.execute(new DefaultSubscriber<List<Inventory>>() {
                @Override
                public void onNext(List<Inventory> inventories) {
                    List<InventoryViewModel> inventoryViewModels = new ArrayList<>();
                    for(Inventory inventory : inventories)
                        inventoryViewModels.add(new InventoryViewModel(inventory));

                    // The empty state is set before rendering, so zero inventories shows the empty
                    // view along with an empty list.
                    if(inventoryViewModels.isEmpty())
                        view.showEmpty();
                    else view.hideEmpty();

                    view.renderInventories(inventoryViewModels);
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Get inventories failed");
                    view.hideLoading();

                    // Errors hide the loading indicator and also show a message, as sync
                    // errors do.
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onCompleted() {
                    view.hideLoading();
                }
            });
        }
    }

    public void loadNextPage() {

    }

    @Override
    public void resume() {
        initialize();
    }

    @Override
    public void pause() {
        getInventoriesUseCase.unsubscribe();
        // Cancelling the sync here drops its result, so an inventory tapped just before pausing
        // does not open after resume.
        syncInventoryUseCase.unsubscribe();
    }

    @Override
    public void destroy() {

    }

    public void doRefreshList() {
        initialize();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void clickedInvetory(final InventoryViewModel viewModel) {

        // While any sync runs, further taps are ignored, even on a different inventory.
        if (!syncInventoryUseCase.isExecuting()) {
            view.showLoading();
            syncInventoryUseCase.execute(new Subscriber<SyncInventoryState>() {

                // Holds the last state emitted; it stays null if the stream completes without
                // emitting, and then nothing opens.
                private SyncInventoryState syncState;

                @Override
                public void onCompleted() {
                    view.hideLoading();

                    // A removed inventory is not opened
                    if(syncState == SyncInventoryState.Synced) {
                        // The open decision is made at completion, so only the final emitted state
                        // counts.
                        if(editMode)
                            view.onEditInventory(viewModel);
                        else view.onShowInventory(viewModel);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Sync inventory failed");
                    view.hideLoading();
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onNext(SyncInventoryState isSynced) {
                    // Later emissions overwrite earlier ones; if Synced is followed by any other
                    // state, nothing opens.
                    syncState = isSynced;
                }
            }, viewModel.getId());
        }
    }

    public void clickedAddInventory() {
        // A new inventory with id 0 always goes to the editor, whatever editMode is.
        view.onEditInventory(new InventoryViewModel(new Inventory(0L)));
    }

    public void clickedEditInventory(InventoryViewModel model) {
        view.onEditInventory(model);
    }

}
