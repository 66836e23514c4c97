/*
 * Lists the categories of one inventory. It reads them from the repository injected under the name
 * "InventoryDB", using the inventory id in the request.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.GetInventoryCategories;
import com.welrador.denovo.shop.domain.model.InventoryCategory;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class GetInventoryCategoriesUseCase extends ExtendUseCase<GetInventoryCategories, List<InventoryCategory>> {

    private final IShopRepository repository;
    /**
     * The "InventoryDB" qualifier selects which IInventoryRepository binding is injected here.
     */
    private final IInventoryRepository inventoryDbRepository;

    @Inject
    public GetInventoryCategoriesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                         IErrorHandlerService errorHandler, IShopRepository repository,
                                         @Named("InventoryDB") IInventoryRepository inventoryDbRepository) {
        super(threadExecutor, postExecutionThread, errorHandler);
        this.repository = repository;
        this.inventoryDbRepository = inventoryDbRepository;
    }

    @Override protected Observable<List<InventoryCategory>> buildUseCaseObservable(final GetInventoryCategories search) {
        // Only the request's inventory id is read and the list is emitted unchanged; a null
        // request throws while the observable is built.
        return inventoryDbRepository.getCategoriesByInventoryId(search.getInventoryId());
    }
}
