/*
 * Deletes an inventory category remotely, then locally, then strips that category's items from the
 * current merchant's saved cart. The steps are chained with flatMap, so each starts only after the
 * previous one emits. The remote result and the local Boolean serve only as triggers for the next
 * step. The cart is then loaded for the user's merchant id and the query's inventory id, pruned in
 * memory, saved, and the stream emits true.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.RemoveInventoryCategoryQuery;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class RemoveInventoryCategoryUseCase extends ExtendUseCase<RemoveInventoryCategoryQuery, Boolean> {

    private final IShopRepository repository;
    private final IShopCartRepository cartRepository;
    private final IInventoryRepository inventoryDbRepository;
    private final IUserService userService;

    /**
     * The inventory repository is the InventoryDB binding. The other dependencies are unqualified
     * and take whatever default binding the graph offers.
     */
    @Inject
    public RemoveInventoryCategoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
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
    protected Observable<Boolean> buildUseCaseObservable(RemoveInventoryCategoryQuery removeInventoryCategoryQuery) {
        // If the remote removal errors, flatMap propagates the error and neither the local removal
        // nor the cart update runs. If it emits more than once, each emission triggers its own
        // local removal.
        return repository.removeCategory(removeInventoryCategoryQuery.getCategoryId())
                .flatMap(itemResponse -> inventoryDbRepository.removeCategory(removeInventoryCategoryQuery.getCategoryId()))
                .flatMap(aBoolean -> cartRepository.getCart(userService.user().merchantId(), removeInventoryCategoryQuery.getInventoryId())
                        .flatMap(cart -> {
                            // Items are removed through the Iterator because removing from the
                            // list inside a for-each loop over it would throw
                            // ConcurrentModificationException.
                            for (Iterator<ShopCartItem> iterator = cart.getItems().iterator(); iterator.hasNext(); ) {
                                ShopCartItem item = iterator.next();
                                // equals compares by value. With query category 7, items in
                                // category 7 are dropped and items in category 3 are kept. Each
                                // item's category id must be non-null for this call.
                                if (item.getItem().getCategoryId().equals(removeInventoryCategoryQuery.getCategoryId())) {
                                    iterator.remove();
                                }
                            }
                            // The pruning so far touched only the cart object in memory. saveCart
                            // persists it, and its result is replaced by true whatever it
                            // returned.
                            return cartRepository.saveCart(cart).map(cart1 -> true);
                        }));
    }
}
