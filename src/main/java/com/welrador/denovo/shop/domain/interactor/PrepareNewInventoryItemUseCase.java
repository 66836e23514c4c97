/*
 * Builds a blank InventoryItem for a new item. It loads the target inventory from the
 * "InventoryDB" repository and creates an item with id -1 that copies the inventory's taxes. When
 * the query names a category id above zero, it also loads that category and attaches it. The two
 * flatMap steps run in sequence on the same item object. The ExtendUseCase base receives the error
 * handler bound under the "Inventory" name.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.PrepareNewInventoryItemQuery;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class PrepareNewInventoryItemUseCase
        extends ExtendUseCase<PrepareNewInventoryItemQuery, InventoryItem> {

    private final IShopRepository repository;
    private final IInventoryRepository inventoryDbRepository;

    @Inject
    public PrepareNewInventoryItemUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          @Named("Inventory") IErrorHandlerService errorHandlerService,
                                          IShopRepository repository,
                                          @Named("InventoryDB") IInventoryRepository inventoryDbRepository) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.repository = repository;
        this.inventoryDbRepository = inventoryDbRepository;
    }

    @Override
    protected Observable<InventoryItem> buildUseCaseObservable(PrepareNewInventoryItemQuery inventoryId) {
        final PrepareNewInventoryItemUseCase self = this;

        return inventoryDbRepository.getInventory(inventoryId.getInventoryId())
            .flatMap(inventory -> {
                InventoryItem item = new InventoryItem();
                // Id -1 matches the id given to a new Inventory in PrepareNewInventoryUseCase.
                // Taxable and countable both start false.
                item.setId(-1L);
                item.setCategoryId(inventoryId.getCategoryId());
                item.setInventoryId(inventoryId.getInventoryId());
                item.setTaxable(false);
                item.setCountable(false);
                // Taxes come from the loaded inventory, so this step can only run after
                // getInventory emits.
                item.setTaxableTaxes(inventory.getTaxes());

                return Observable.just(item);
            })
            .flatMap(item -> {
                // A category id of zero or below skips the lookup. For example, categoryId 0 emits
                // the item with no category, while 5 emits it only after getCategory(5) emits and
                // the category is attached.
                if (inventoryId.getCategoryId() > 0)
                    return self.inventoryDbRepository.getCategory(inventoryId.getCategoryId())
                            .map(category -> {
                                item.setCategory(category);
                                return item;
                            });

                return Observable.just(item);
            });
    }
}
