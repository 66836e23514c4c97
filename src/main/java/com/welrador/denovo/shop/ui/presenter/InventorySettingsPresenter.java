/*
 * Loads the inventory list and POS devices through one use case, marks the inventory already held
 * by the shop service as selected, and pushes the result to the view. It also saves a chosen
 * inventory through a second use case and records the saved inventory in the shop service. The
 * lists loaded by initialize are kept in fields and reused by selectInventory, so selection
 * depends on a load having delivered first. resume reloads the data and pause unsubscribes both
 * use cases. Each request is skipped while its own use case is still running.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.annimon.stream.Stream;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.interactor.GetInventorySettingsUseCase;
import com.welrador.denovo.shop.domain.interactor.SaveInventoryUseCase;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.InventoryPOS;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.shop.ui.model.InventorySettingsViewModel;
import com.welrador.denovo.shop.ui.model.InventoryViewModel;
import com.welrador.denovo.shop.ui.view.IInventorySettingsView;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class InventorySettingsPresenter extends BasePresenter<IInventorySettingsView> implements Presenter {

    private final GetInventorySettingsUseCase getInventorySettingsUseCase;
    private final SaveInventoryUseCase saveInventoryUseCase;
    /**
     * Filled by the load's onNext and read by selectInventory to rebuild the view model; both
     * lists stay null until the first load delivers.
     */
    List<Inventory> inventories;
    List<InventoryPOS> posDevices;

    final IShopService shopService;

    @Inject
    public InventorySettingsPresenter(ILoggerService logger, GetInventorySettingsUseCase getInventorySettingsUseCase, SaveInventoryUseCase saveInventoryUseCase, IShopService shopService){
        super(logger);
        this.getInventorySettingsUseCase = getInventorySettingsUseCase;
        this.saveInventoryUseCase = saveInventoryUseCase;
        this.shopService = shopService;
    }

    public void initialize() {
        // Skips the request while a load is already running, so repeated resume calls do not stack
        // subscriptions or loading indicators.
        if (!getInventorySettingsUseCase.isExecuting()) {
            view.showLoading();
            getInventorySettingsUseCase.execute(new Subscriber<GetInventorySettingsUseCase.GetInventorySettingsResponse>() {
                @Override
                public void onCompleted() {
                    getView().hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Get inventory settings failed");
                    showErrorMessageFromDefaultBundle(e);
                    getView().hideLoading();
                }

                @Override
                public void onNext(GetInventorySettingsUseCase.GetInventorySettingsResponse inventorySettingsResponse) {
                    posDevices = inventorySettingsResponse.getPosDevices();
                    inventories = inventorySettingsResponse.getInventories();
                    Inventory selectedInventory = null;
                    if(shopService.isInventoryConfigured()){
                        // ids are boxed, so compare by value rather than by reference
                        selectedInventory = Stream.of(inventories).filter(inv -> inv.getId() == null
                                ? shopService.getInventory().getId() == null
                                : inv.getId().equals(shopService.getInventory().getId())).findFirst().orElse(null);
                    }
                    // The selected inventory's receipt flag is taken from the shop service rather
                    // than the loaded data, so the view shows the stored setting; this changes the
                    // object inside the inventories list.
                    if(selectedInventory != null) {
                        selectedInventory.setPrintItemsInReceipt(shopService.isPrintItemsInReceipt());
                    }
                    // selectedInventory stays null when no inventory is configured or the stored
                    // id matches none of the loaded ones, so the view gets settings with nothing
                    // selected.
                    getView().setSettings(new InventorySettingsViewModel(inventories, posDevices, selectedInventory));
                }
            });
        }
    }

    public void selectInventory(long inventoryId){
        // The null check keeps the comparison from unboxing a null id; for example an inventory
        // with id 7 matches inventoryId 7 by value. An id that matches nothing leaves the view
        // unchanged.
        Inventory selectedInventory = Stream.of(inventories).filter(inv -> inv.getId() != null && inv.getId() == inventoryId).findFirst().orElse(null);
        if(selectedInventory != null) {
            selectedInventory.setPrintItemsInReceipt(shopService.isPrintItemsInReceipt());
            getView().setSettings(new InventorySettingsViewModel(inventories, posDevices, selectedInventory));
        }
    }

    public void saveInventory(InventoryViewModel inventoryViewModel){
        // Same guard as the load, so a second tap while a save runs does not send the inventory
        // twice.
        if(!saveInventoryUseCase.isExecuting()){
            getView().showLoading();
            saveInventoryUseCase.execute(new Subscriber<Inventory>() {
                @Override
                public void onCompleted() {
                    getView().hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Save inventory failed");
                    getView().hideLoading();
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onNext(Inventory inventory) {
                    // Only a successful save stores the returned inventory and enables the shop
                    // service, and this happens before the view is told the save finished.
                    shopService.setInventory(inventory);
                    shopService.setEnabled(true);
                    getView().onSavedInventory();
                }
            }, inventoryViewModel.getModel());
        }
    }

    @Override
    public void resume() {
        // Reloads on every resume, which is why initialize ignores calls that arrive while a load
        // is running.
        initialize();
    }

    @Override
    public void pause() {
        // Drops both subscriptions so no callback reaches the view while paused; an interrupted
        // load is started again by resume, but an interrupted save is not.
        getInventorySettingsUseCase.unsubscribe();
        saveInventoryUseCase.unsubscribe();
    }

    @Override
    public void destroy() {

    }
}
