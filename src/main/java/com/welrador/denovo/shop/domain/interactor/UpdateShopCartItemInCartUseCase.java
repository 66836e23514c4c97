/*
 * Replaces or removes one entry in the current user's cart for the inventory that the shop service
 * reports as active. The cart is loaded by merchant id and inventory id, and the entry with a
 * matching guid is looked up. That entry is swapped for the given item when its quantity is
 * positive and dropped otherwise, then the cart is saved. The caller gets back the item it passed
 * in once saving completes.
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

public class UpdateShopCartItemInCartUseCase extends ExtendUseCase<ShopCartItem, ShopCartItem> {

    private final IShopCartRepository cartRepository;
    private final IUserService userService;
    private final IInventoryRepository inventoryDbRepository;
    /**
     * Package-visible; supplies the active inventory whose cart is edited.
     */
    final IShopService shopService;

    @Inject
    public UpdateShopCartItemInCartUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           IErrorHandlerService errorHandlerService,
                                           IShopCartRepository cartRepository,
                                           IUserService userService,
                                           @Named("InventoryDB") IInventoryRepository inventoryDbRepository, IShopService shopService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.cartRepository = cartRepository;
        this.userService = userService;
        this.inventoryDbRepository = inventoryDbRepository;
        this.shopService = shopService;
    }

    @Override
    protected Observable<ShopCartItem> buildUseCaseObservable(ShopCartItem cartItem) {

        return cartRepository.getCart(userService.user().merchantId(),
                shopService.getInventory().getId())
                .flatMap(shopCart -> {
                    // index tracks foundItem's position so that set can replace it in place and
                    // keep the cart's order.
                    int index = 0;
                    for (ShopCartItem foundItem : shopCart.getItems()) {
                        if (GuidUtils.compare(foundItem.getGuid(), cartItem.getGuid())) {
                            // A zero or negative quantity means removal. Example: quantity 0 drops
                            // the entry, while quantity 2 replaces it with the new item.
                            if (cartItem.getQuantity() > 0) {
                                shopCart.getItems().set(index, cartItem);
                            } else {
                                shopCart.getItems().remove(foundItem);
                            }
                            // Stopping at the first match handles duplicate guids and also exits
                            // before the for-each iterator sees a list changed by remove.
                            break;
                        }
                        index++;
                    }
                    // With no guid match the cart is saved unchanged. The emitted value is the
                    // input item, not the saved cart.
                    return cartRepository.saveCart(shopCart)
                            .map(newCart -> cartItem);
                });
    }
}
