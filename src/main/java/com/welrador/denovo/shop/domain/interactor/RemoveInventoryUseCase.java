/*
 * Removes an inventory by id in three steps chained with flatMap: first through the shop
 * repository, then through the repository bound under the InventoryDB name, then by clearing the
 * current merchant's cart for that inventory. Each step starts only after the previous one emits.
 * An error at any step ends the chain before the later steps run.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class RemoveInventoryUseCase extends ExtendUseCase<Long, Boolean> {
    private final IShopRepository repository;
    private final IShopCartRepository cartRepository;
    private final IInventoryRepository inventoryDbRepository;
    private final IUserService userService;

    @Inject
    public RemoveInventoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IErrorHandlerService errorHandlerService, IShopRepository repository, IShopCartRepository cartRepository, @Named("InventoryDB") IInventoryRepository inventoryDbRepository, IUserService userService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.repository = repository;
        this.cartRepository = cartRepository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.userService = userService;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Long id) {
        // The Boolean from each removal is ignored, so a false result still moves on to the next
        // step. The value subscribers receive is whatever clearCart emits. The merchant id is read
        // only when the second step emits, not when the observable is built.
        return repository
                .removeInventory(id)
                .flatMap(removed -> inventoryDbRepository.removeInventory(id))
                .flatMap(removed -> cartRepository.clearCart(userService.user().merchantId(), id));
    }
}
