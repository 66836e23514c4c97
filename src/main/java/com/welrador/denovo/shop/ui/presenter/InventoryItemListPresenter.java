/*
 * Drives the inventory item list screen. It loads the items of one inventory and category into
 * view models, and turns a tap or a scanned barcode into either an add-to-cart request or, in edit
 * mode, an edit behind a permission check. initialize stores the inventory and category ids, which
 * resume and doRefreshList reuse and which scannedBarcode reads for its lookup. Between resume and
 * pause the presenter is registered on the event bus, so barcode events feed scannedBarcode on the
 * main thread. pause cancels the list load and unregisters, and results reach the screen only
 * through the view callbacks inside each subscriber.
 */
package com.welrador.denovo.shop.ui.presenter;

import androidx.annotation.Nullable;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.pos.BarcodeScannedEvent;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.InventoryPermission;
import com.welrador.denovo.shop.domain.interactor.AddInventoryItemToCartUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemByBarcodeUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemsUseCase;
import com.welrador.denovo.shop.domain.model.GetInventoryItemByBarcodeQuery;
import com.welrador.denovo.shop.domain.model.GetInventoryItemsQuery;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.shop.ui.model.InventoryItemViewModel;
import com.welrador.denovo.shop.ui.model.ShopCartItemViewModel;
import com.welrador.denovo.shop.ui.view.IInventoryItemListView;
import com.welrador.denovo.ui.ICallbackModel;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;
import com.welrador.lib.peripherals.IBeepDevice;
import com.welrador.lib.peripherals.ISecondDisplayDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class InventoryItemListPresenter extends BasePresenter<IInventoryItemListView> implements Presenter {

    private final GetInventoryItemsUseCase getInventoryItemsUseCase;
    private final AddInventoryItemToCartUseCase addInventoryItemToCartUseCase;
    private final IPriceFormat priceFormat;
    private final GetInventoryItemByBarcodeUseCase getInventoryItemByBarcodeUseCase;
    private final IPreferenceService preferenceService;
    private final IBeepDevice beepDevice;
    private final ISecondDisplayDevice secondDisplayDevice;
    private final EventBus eventBus;

    /**
     * Set by initialize and reused by resume, doRefreshList and barcode lookups; both ids stay 0
     * until initialize is first called.
     */
    private long inventoryId;
    private long categoryId;
    /**
     * Picks what a tap does: true opens the item in the editor, false adds it to the cart.
     */
    private boolean editMode;
    final IInventoryAccessService inventoryAccessService;

    @Inject
    public InventoryItemListPresenter(ILoggerService loggerService, GetInventoryItemsUseCase getInventoryItemsUseCase, AddInventoryItemToCartUseCase addInventoryItemToCartUseCase, IPriceFormat priceFormat, GetInventoryItemByBarcodeUseCase getInventoryItemByBarcodeUseCase, IPreferenceService preferenceService, IBeepDevice beepDevice, ISecondDisplayDevice secondDisplayDevice, EventBus eventBus, IInventoryAccessService inventoryAccessService) {
        super(loggerService);
        this.getInventoryItemsUseCase = getInventoryItemsUseCase;
        this.addInventoryItemToCartUseCase = addInventoryItemToCartUseCase;
        this.priceFormat = priceFormat;
        this.getInventoryItemByBarcodeUseCase = getInventoryItemByBarcodeUseCase;
        this.preferenceService = preferenceService;
        this.beepDevice = beepDevice;
        this.secondDisplayDevice = secondDisplayDevice;
        this.eventBus = eventBus;
        this.inventoryAccessService = inventoryAccessService;
    }

    public void doRefreshList() {
        initialize(inventoryId, categoryId);
    }

    public void initialize(long inventoryId, long categoryId) {
        this.inventoryId = inventoryId;
        this.categoryId = categoryId;
        // The ids above are stored before this check, so a call made while a load is running keeps
        // the new ids but does not query them until a later call.
        if (!getInventoryItemsUseCase.isExecuting()) {
            view.showLoading();
            getInventoryItemsUseCase.execute(new Subscriber<List<InventoryItem>>() {
                @Override
                public void onCompleted() {
                    // hideLoading runs on both completion and error, so the indicator clears
                    // either way; an error renders nothing new.
                    view.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Get inventory items failed");
                    view.hideLoading();
                }

                @Override
                public void onNext(List<InventoryItem> inventoryItems) {
                    // Each domain item becomes one view model in the same order, and an empty
                    // result renders an empty list.
                    List<InventoryItemViewModel> inventoryItemViewModelList = new ArrayList<>();
                    for (InventoryItem inventoryItem : inventoryItems)
                        inventoryItemViewModelList.add(new InventoryItemViewModel(inventoryItem));
                    view.renderInventoryItems(inventoryItemViewModelList);
                }
            }, new GetInventoryItemsQuery(inventoryId, categoryId));
        }
    }

    public void loadNextPage() {
    }

    @Override
    public void resume() {
        // Reloads with the last stored ids; before any initialize call that means inventory 0 and
        // category 0.
        initialize(inventoryId, categoryId);

        // Barcode events are delivered only while registered, that is from here until pause.
        eventBus.register(this);
    }

    @Override
    public void pause() {
        // Cancelling the pending load keeps its callbacks from reaching the view while paused; the
        // next resume starts a fresh load.
        getInventoryItemsUseCase.unsubscribe();

        eventBus.unregister(this);
    }

    @Override
    public void destroy() {

    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * In edit mode the callback is ignored and editItem runs. Otherwise the item is added to the
     * cart, and the callback, which may be null (the barcode path passes null), gets the resulting
     * cart item.
     */
    public void clickedInventoryItem(final InventoryItemViewModel viewModel, @Nullable final ICallbackModel<ShopCartItem> callback) {
        if (editMode) {
            editItem(viewModel);
        } else {
            beepDevice.beep();
            // Dropping the previous subscription first means that, after rapid taps, only the
            // latest request delivers its result to the view and second display.
            addInventoryItemToCartUseCase.unsubscribe();

            addInventoryItemToCartUseCase.execute(new Subscriber<ShopCartItem>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Add inventory to cart failed");
                }

                @Override
                public void onNext(ShopCartItem shopCartItem) {
                    // Copies the cart quantity back onto the tapped item's model so the list row
                    // and the second display show the new count.
                    viewModel.getModel().setQuantity(shopCartItem.getQuantity());
                    view.onAddedItemToCart(viewModel, new ShopCartItemViewModel(shopCartItem, priceFormat, preferenceService));

                    // A fresh view model is built from the updated model, so the two display lines
                    // are the item name and then price and quantity joined by "x"; for example, a
                    // quantity of 3 gives a second line ending in "x3".
                    InventoryItemViewModel model = new InventoryItemViewModel(viewModel.getModel());
                    secondDisplayDevice.showLines(Arrays.asList(String.format(Locale.getDefault(), "%s", model.getName()),
                        String.format(Locale.getDefault(), "%sx%s", model.getPrice(), model.getQuantity())));
                    if (callback != null)
                        callback.call(shopCartItem);
                }
            }, viewModel.getModel());
        }
    }

    public void scannedBarcode(String barcode) {
        // Looks the barcode up in the stored inventory; a found item goes through the same path as
        // a tap with no callback, so in edit mode a scan opens the editor instead of adding to the
        // cart.
        getInventoryItemByBarcodeUseCase.execute(new Subscriber<InventoryItem>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                logger.e(e, "Get inventory item by barcode failed");
                showErrorMessageFromDefaultBundle(e);
            }

            @Override
            public void onNext(InventoryItem inventoryItem) {
                InventoryItemViewModel inventoryItemViewModel = new InventoryItemViewModel(inventoryItem);
                clickedInventoryItem(inventoryItemViewModel, null);
            }
        }, new GetInventoryItemByBarcodeQuery(inventoryId, barcode));
    }

    public void editItem(InventoryItemViewModel model) {
        // The editor opens only when the permission stream emits a value; if it ends with an
        // error, that error's message is shown instead.
        inventoryAccessService.isGrantedRx(InventoryPermission.EditItem).subscribe(v -> view.onEditInventoryItem(model), e -> showErrorMessageFromDefaultBundle(e) );

    }

    public void createItem() {
        inventoryAccessService.isGrantedRx(InventoryPermission.AddItem).subscribe(v -> {
            // The editor gets a blank item whose id is set to -1 rather than left at its default.
            InventoryItem inventoryItem = new InventoryItem();
            inventoryItem.setId(-1L);
            view.onEditInventoryItem(new InventoryItemViewModel(inventoryItem));
        }, e -> showErrorMessageFromDefaultBundle(e) );
    }

    /**
     * Runs on the main thread, so the view calls that follow a scan happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBarcodeScannedEvent(BarcodeScannedEvent event) {
        scannedBarcode(event.getBarcode());
    }
}
