/*
 * Removes an inventory unit through the shop repository by its id and passes the repository's
 * Boolean result straight to subscribers. No local database or cart step follows, unlike the item
 * and category removals. The executor, post-execution thread and error handler go to the
 * ExtendUseCase base.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.InventoryUnit;

import javax.inject.Inject;

import rx.Observable;

public class RemoveInventoryUnitUseCase extends ExtendUseCase<InventoryUnit, Boolean> {

    private final IShopRepository repository;
    private final IShopCartRepository cartRepository;

    @Inject
    public RemoveInventoryUnitUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      IErrorHandlerService errorHandlerService,
                                      IShopRepository repository,
                                      IShopCartRepository cartRepository) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.repository = repository;
        this.cartRepository = cartRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(InventoryUnit inventoryUnit) {
        // Only the unit's id is read. A null InventoryUnit would throw here while the observable
        // is being built.
        return repository.removeUnit(inventoryUnit.getId());
    }
}
