/*
 * Looks up an inventory item by barcode using the local inventory database. It loads the inventory
 * and its items together, then scans the items for the first barcode that matches the query while
 * ignoring case. On a hit it beeps the device and emits that item; when nothing matches it fails
 * with InventoryItemBarcodeNotFoundException.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.GetInventoryItemByBarcodeQuery;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.ui.exception.InventoryItemBarcodeNotFoundException;
import com.welrador.denovo.utils.StringUtils;
import com.welrador.lib.peripherals.IBeepDevice;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class GetInventoryItemByBarcodeUseCase extends ExtendUseCase<GetInventoryItemByBarcodeQuery, InventoryItem> {

    private final IShopRepository webRepository;
    private final IShopCartRepository cartRepository;
    private final IUserService userService;
    private final IInventoryRepository inventoryDbRepository;
    private final IBeepDevice beepDevice;

    @Inject
    public GetInventoryItemByBarcodeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                            IErrorHandlerService errorHandlerService, IShopRepository webRepository,
                                            IShopCartRepository cartRepository, IUserService userService,
                                            @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
                                            IBeepDevice beepDevice) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.webRepository = webRepository;
        this.cartRepository = cartRepository;
        this.userService = userService;
        this.inventoryDbRepository = inventoryDbRepository;
        this.beepDevice = beepDevice;
    }

    @Override
    protected Observable<InventoryItem> buildUseCaseObservable(GetInventoryItemByBarcodeQuery query) {
        // zip waits for both lookups and keeps just the item list, so the inventory lookup must
        // still emit before the scan runs. If either lookup completes without emitting, nothing is
        // emitted at all.
        return Observable.zip(inventoryDbRepository.getInventory(Long.valueOf(query.getInventoryId())),
                inventoryDbRepository.getItemsByInventoryId(query.getInventoryId()), (inventory, items) ->
                        items).flatMap(items -> {
            for (InventoryItem item : items) {
                // Items with a null or empty barcode are skipped. For example, a query of "ab12"
                // matches an item whose barcode is "AB12", while a null query barcode matches
                // nothing because equalsIgnoreCase(null) is false.
                if (!StringUtils.isEmptyOrNull(item.getBarCode()) && item.getBarCode().equalsIgnoreCase(query.getBarcode())) {
                    // The beep happens once, only for the first match, and before the item is
                    // emitted.
                    beepDevice.beep();
                    return Observable.just(item);
                }
            }
            // Also reached when the item list is empty, so an inventory with no items always ends
            // in this error.
            return Observable.error(new InventoryItemBarcodeNotFoundException(query.getBarcode()));
        });
    }
}
