/*
 * Deletes an inventory item remotely, then locally, then removes every cart line holding that item
 * from the current merchant's saved cart. flatMap chains the steps so each waits for the previous
 * one to emit. Only the local removal's emission triggers the cart load, which uses the user's
 * merchant id and the query's inventory id. After the matching lines are dropped in memory, the
 * cart is saved and the stream emits true.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.RemoveInventoryItemQuery;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class RemoveInventoryItemUseCase extends ExtendUseCase<RemoveInventoryItemQuery, Boolean> {

    private final IShopRepository repository;
    private final IShopCartRepository cartRepository;
    private final IInventoryRepository inventoryDbRepository;
    private final IUserService userService;

    /**
     * The InventoryDB qualifier selects the local inventory repository. The remaining dependencies
     * are unqualified.
     */
    @Inject
    public RemoveInventoryItemUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      IErrorHandlerService errorHandlerService,
                                      IShopRepository repository, IShopCartRepository cartRepository,
                                      @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
                                      IUserService userService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.repository = repository;
        this.cartRepository = cartRepository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.userService = userService;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(RemoveInventoryItemQuery removeInventoryItemQuery) {
        // An error from the remote removal ends the chain, so the local database and the cart stay
        // untouched. Each remote emission starts its own local removal.
        return repository.removeInventoryItem(removeInventoryItemQuery.getItemId())
                .flatMap(itemResponse -> inventoryDbRepository.removeItem(removeInventoryItemQuery.getItemId()))
                .flatMap(aBoolean -> cartRepository.getCart(userService.user().merchantId(), removeInventoryItemQuery.getInventoryId())
                        .flatMap(cart -> {
                            // Iterator.remove is used so lines can be dropped during iteration
                            // without a ConcurrentModificationException.
                            for (Iterator<ShopCartItem> iterator = cart.getItems().iterator(); iterator.hasNext(); ) {
                                ShopCartItem item = iterator.next();
                                // Lines match on item id by value. With query item 42, every line
                                // whose item id equals 42 is removed, including duplicates, and
                                // all other lines stay.
                                if (item.getItem().getId().equals(removeInventoryItemQuery.getItemId())) {
                                    iterator.remove();
                                }
                            }
                            // Only saveCart persists the pruned cart. Its emitted value is mapped
                            // to true regardless of content.
                            return cartRepository.saveCart(cart).map(cart1 -> true);
                        }));
    }
}
