/*
 * Removes one item from the current merchant's cart for the inventory held by the shop service,
 * matching items by GUID. It loads the cart, drops the first item whose GUID matches the given
 * item's, saves the whole cart back and emits true once the save emits.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.utils.GuidUtils;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class RemoveShopCartItemFromCartUseCase extends ExtendUseCase<ShopCartItem, Boolean> {
    private final IShopCartRepository cartRepository;
    private final IUserService userService;
    private final IInventoryRepository inventoryDbRepository;
    final IShopService shopService;

    @Inject
    public RemoveShopCartItemFromCartUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IErrorHandlerService errorHandlerService, IShopCartRepository cartRepositoryt, IUserService userService, @Named("InventoryDB") IInventoryRepository inventoryDbRepository, IShopService shopService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.cartRepository = cartRepositoryt;
        this.userService = userService;
        this.inventoryDbRepository = inventoryDbRepository;
        this.shopService = shopService;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(ShopCartItem cartItem) {
        // The merchant id and inventory id are read when the observable is built, not when it is
        // subscribed, so they reflect the user and inventory current at build time.
        return cartRepository
                .getCart(userService.user().merchantId(), shopService.getInventory().getId())
                .flatMap(cart -> {
                    ShopCartItem item = null;
                    // Only the first match is taken. The loop breaks there, so any later item with
                    // the same GUID stays in the cart.
                    for (ShopCartItem i : cart.getItems()) {
                        if (GuidUtils.compare(i.getGuid(), cartItem.getGuid())) {
                            item = i;
                            break;
                        }
                    }
                    if (item != null) {
                        cart.getItems().remove(item);
                    }
                    // The cart is saved even when no item matched, and the emitted value is true
                    // in both cases, so callers cannot tell from the result whether anything was
                    // removed.
                    return cartRepository.saveCart(cart)
                            .map(c -> true);
                })
                ;
    }
}
