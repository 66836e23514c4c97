/*
 * Lists the items of one category for an inventory, with each item's quantity taken from the
 * current merchant's cart. It zips the inventory, the category's items and the cart, then copies
 * cart quantities onto the matching items.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.GetInventoryItemsQuery;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class GetInventoryItemsUseCase extends ExtendUseCase<GetInventoryItemsQuery, List<InventoryItem>> {

    private final IShopRepository repository;
    private final IInventoryRepository inventoryDbRepository;
    private final IShopCartRepository cartRepository;
    private final IUserService userService;

    @Inject
    public GetInventoryItemsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    IErrorHandlerService errorHandlerService, IShopRepository repository,
                                    @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
                                    IShopCartRepository cartRepository, IUserService userService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.repository = repository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.cartRepository = cartRepository;
        this.userService = userService;
    }

    @Override
    protected Observable<List<InventoryItem>> buildUseCaseObservable(GetInventoryItemsQuery query) {
        // zip emits only after all three sources have emitted, and an error from any one of them
        // ends the stream.
        return Observable.zip(inventoryDbRepository.getInventory(Long.valueOf(query.getInventoryId())),
                inventoryDbRepository.getItemsByCategoryId(Long.valueOf(query.getCategoryId())),
                cartRepository.getCart(userService.user().merchantId().intValue(), query.getInventoryId()), (inventory, items, cart) -> {
                    for (InventoryItem item : items) {
                        // Resetting to zero first means an item missing from the cart shows 0
                        // rather than a quantity left on the same object from an earlier call. For
                        // example, with cart item 7 at quantity 3, item 7 gets 3 and every other
                        // item gets 0.
                        item.setQuantity(0);

                        for (ShopCartItem cartItem : cart.getItems()) {
                            if (cartItem.getItemId().equals(item.getId())) {
                                item.setQuantity(cartItem.getQuantity());
                                // Only the first cart line with this item id is used.
                                break;
                            }
                        }
                    }
                    return items;
                });
    }
}
