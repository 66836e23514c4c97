/*
 * Loads one cart by the current merchant's id and a Long key, attaches the inventory found under
 * that same key, then enriches each sellable line item with its inventory item and category. The
 * steps are a chain of flatMaps: the inventory lookup runs only once a cart is emitted, and the
 * per-item lookups run only when the cart has at least one item. Items with a null item id or a
 * quantity of zero or less are dropped from the cart, because the filtered list replaces the
 * original one.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class GetShopCartDetailsUseCase
        extends ExtendUseCase<Long, ShopCart> {
    private final IShopRepository webRepository;
    private final IShopCartRepository cartRepository;
    private final IUserService userService;
    private final IInventoryRepository inventoryDbRepository;
    final IShopService shopService;

    @Inject
    public GetShopCartDetailsUseCase(final ThreadExecutor threadExecutor,
                                     final PostExecutionThread postExecutionThread,
                                     final IErrorHandlerService errorHandlerService,
                                     final IShopRepository webRepository,
                                     @Named("InventoryDB")
                                     final IInventoryRepository inventoryDbRepository,
                                     final IShopCartRepository cartRepository,
                                     final IUserService userService,
                                     final IShopService shopService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.webRepository = webRepository;
        this.cartRepository = cartRepository;
        this.userService = userService;
        this.inventoryDbRepository = inventoryDbRepository;
        this.shopService = shopService;
    }

    /**
     * The single parameter is used twice, as the cart key for getCart and as the inventory id for
     * getInventory.
     */
    @Override
    protected Observable<ShopCart> buildUseCaseObservable(Long parameters) {
        return cartRepository
                .getCart(userService.user().merchantId(), parameters)
                .flatMap(cart -> inventoryDbRepository
                        .getInventory(parameters)
                        .map(iv -> {
                            // The same cart object is updated and passed on.
                            cart.setInventory(iv);
                            return cart;
                        }))
                .flatMap(cart -> {
                    // A null or empty item list skips every item lookup and emits the cart with
                    // its item list as it came.
                    if (cart.getItems() != null
                            && cart.getItems().size() > 0) {
                        // Example: items with quantities 2, 0 and 1, where the last has a null
                        // item id, leave only the first in the cart after setItems. flatMap merges
                        // the per-item lookups as they emit, so the rebuilt list follows emission
                        // order, which may differ from the original order when lookups are
                        // asynchronous.
                        return Observable
                                .from(cart.getItems())
                                .filter(item -> item.getItemId() != null
                                        && item.getQuantity() > 0)
                                .flatMap(item -> inventoryDbRepository
                                        .getItem(item.getItemId())
                                        .map(inv -> {
                                            // Runs once per emission of getItem, so an item whose
                                            // lookup emits nothing never reaches the final list.
                                            item.setInventoryItem(inv);
                                            return item;
                                        }))
                                .flatMap(item -> inventoryDbRepository
                                        .getCategory(item.getItem().getCategoryId())
                                        .flatMap(category -> {
                                            // The category is stored on the object returned by
                                            // item.getItem(); that object must be non-null here
                                            // and when its category id is read for the lookup
                                            // above.
                                            item.getItem()
                                                    .setCategory(category);
                                            return Observable.just(item);
                                        }))
                                .filter(item -> item != null)
                                .toList()
                                .flatMap(items -> {
                                    // toList waits for every item lookup to finish, so one failed
                                    // lookup fails the whole cart instead of yielding a partial
                                    // list.
                                    cart.setItems(items);
                                    return Observable.just(cart);
                                });
                    } else {
                        return Observable.just(cart);
                    }
                });
    }
}
