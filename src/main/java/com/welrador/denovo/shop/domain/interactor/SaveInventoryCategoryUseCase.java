/*
 * Saves an inventory category first through the shop repository and then through the repository
 * bound under the InventoryDB name. The second update receives the category emitted by the first
 * update, not the one passed in, and its result is what subscribers get.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.InventoryCategory;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class SaveInventoryCategoryUseCase extends ExtendUseCase<InventoryCategory, InventoryCategory> {
    private final IShopRepository repository;
    private final IInventoryRepository inventoryDbRepository;

    @Inject
    public SaveInventoryCategoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IErrorHandlerService errorHandlerService, IShopRepository repository, @Named("InventoryDB") IInventoryRepository inventoryDbRepository) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.repository = repository;
        this.inventoryDbRepository = inventoryDbRepository;
    }

    @Override
    protected Observable<InventoryCategory> buildUseCaseObservable(InventoryCategory category) {
        // An error from the first update ends the chain, so the second repository is written only
        // after the first one succeeds.
        return repository
                .updateCategory(category)
                .flatMap(inventoryDbRepository::updateCategory)
                ;
    }
}
