/*
 * Returns one inventory category by its id. Category id 0 is answered locally with a root
 * category, and any other id is fetched from the shop repository.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.GetInventoryCategory;
import com.welrador.denovo.shop.domain.model.InventoryCategory;

import javax.inject.Inject;

import rx.Observable;

public class GetInventoryCategoryDetailsUseCase extends ExtendUseCase<GetInventoryCategory,InventoryCategory> {

    private final IShopRepository repository;


    @Inject
    public GetInventoryCategoryDetailsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                              IErrorHandlerService errorHandler, IShopRepository repository
                                              ) {
        super(threadExecutor, postExecutionThread, errorHandler);

        this.repository = repository;
    }

    @Override protected Observable<InventoryCategory> buildUseCaseObservable(final GetInventoryCategory getInventoryCategory) {
        // Category id 0 stands for the inventory root, built locally
        if (getInventoryCategory.getCategoryId() == 0L) {
            // The root is built here, so asking for it never needs a repository call. For example,
            // a request for inventory 7 and category 0 yields id 0, an empty name, parent 0 and
            // inventory 7.
            InventoryCategory inventoryCategory = new InventoryCategory(0L);
            inventoryCategory.setName("");
            inventoryCategory.setParentId(0L);
            inventoryCategory.setInventoryId(getInventoryCategory.getInventoryId());
            return Observable.just(inventoryCategory);
        }
        // For a non-zero id, the request's inventory id is not passed on; the repository looks the
        // category up by its id alone.
        return repository.getCategory(getInventoryCategory.getCategoryId());
    }
}
