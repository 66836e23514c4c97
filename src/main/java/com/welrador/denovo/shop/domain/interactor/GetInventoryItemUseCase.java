/*
 * Loads one inventory item from the local database and fills in its details before emitting it. It
 * fetches the item's inventory and category together through zip, attaches the category, and
 * copies tax name, value and type from the inventory's taxes onto the item's matching taxes. When
 * a cover image path is set, it then downloads the image from the configured host and attaches the
 * bitmap.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.InventoryTax;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.utils.StringUtils;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class GetInventoryItemUseCase extends ExtendUseCase<Long, InventoryItem> {

    private final IShopRepository repository;
    private final IInventoryRepository inventoryDbRepository;
    private final IPreferenceService preferenceService;

    @Inject
    public GetInventoryItemUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                   @Named("Inventory") IErrorHandlerService errorHandlerService, IShopRepository repository,
                                   @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
                                   IPreferenceService preferenceService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.repository = repository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.preferenceService = preferenceService;
    }

    @Override
    protected Observable<InventoryItem> buildUseCaseObservable(Long id) {
        // The inventory and category ids come from the loaded item, so both lookups start only
        // after getItem emits. The same item object is mutated and passed along the chain.
        return inventoryDbRepository.getItem(id).flatMap(item ->
                Observable.zip(inventoryDbRepository.getInventory(item.getInventoryId()),
                        inventoryDbRepository.getCategory(item.getCategoryId()), (inventory, category) -> {
                            item.setCategory(category);

                            // copy tax details from the inventory onto the item's taxable taxes
                            for (InventoryTax t1 : item.getTaxableTaxes()) {
                                for (InventoryTax t2 : inventory.getTaxes()) {
                                    // Ids are compared with equals, so boxed ids of equal value
                                    // match. A taxable tax with no match keeps its own name, value
                                    // and type.
                                    if (t2.getId().equals(t1.getId())) {
                                        t1.setName(t2.getName());
                                        t1.setValue(t2.getValue());
                                        t1.setType(t2.getType());
                                        // Stops at the first inventory tax with that id, so any
                                        // later duplicates in the list are ignored.
                                        break;
                                    }
                                }
                            }
                            return item;
                        })).flatMap(item -> {
            if (!StringUtils.isEmptyOrNull(item.getCoverImage())) {
                // Host and path are joined with no separator, so host "H" and path "img/a.png"
                // give "Himg/a.png"; one of them must carry the slash.
                String url = String.format("%s%s", preferenceService.addressHost(), item.getCoverImage());
                // A failed download fails the whole stream, so an item with a cover image path is
                // never emitted without its bitmap.
                return repository.downloadImage(url).flatMap(bitmap -> {
                    item.setCoverImageBitmap(bitmap);
                    return Observable.just(item);
                });
            } else {
                return Observable.just(item);
            }
        });
    }
}
