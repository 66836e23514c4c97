/*
 * Adds one unit of an inventory item to the current merchant's cart for the configured inventory
 * and emits the affected cart entry. buildUseCaseObservable fails fast when no inventory is
 * configured. Otherwise it loads the cart keyed by merchant id and inventory id, then either bumps
 * a matching entry or appends a new one. It saves the whole cart before emitting, and the emitted
 * entry is the in-memory object mapped from the save result, not one read back from storage.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.data.shop.exceptions.InventoryNotConfiguredException;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.utils.GuidUtils;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class AddInventoryItemToCartUseCase extends ExtendUseCase<InventoryItem, ShopCartItem> {

    private final IShopRepository repository;
    private final IShopCartRepository cartRepository;
    private final IUserService userService;
    private final IInventoryRepository inventoryDbRepository;
    private final IShopService shopService;

    /**
     * Built by injection; the inventory repository must be the one bound under the "InventoryDB"
     * name.
     */
    @Inject
    public AddInventoryItemToCartUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         IErrorHandlerService errorHandlerService,
                                         IShopRepository repository,
                                         IShopCartRepository cartRepository,
                                         IUserService userService,
                                         @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
                                         IShopService shopService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.repository = repository;
        this.cartRepository = cartRepository;
        this.userService = userService;
        this.inventoryDbRepository = inventoryDbRepository;
        this.shopService = shopService;
    }

    @Override
    protected Observable<ShopCartItem> buildUseCaseObservable(InventoryItem item) {
        // This check must come before the cart lookup, because that lookup calls
        // shopService.getInventory() for the cart key. The failure is returned as an error
        // Observable, so subscribers get it through onError rather than as a thrown exception.
        if (!shopService.isInventoryConfigured()) {
            return Observable.error(new InventoryNotConfiguredException());
        }
        return cartRepository
                .getCart(userService.user().merchantId(), shopService.getInventory().getId())
                .flatMap(shopCart -> {
                    // Item already in the cart: bump its quantity by one
                    for(ShopCartItem isoItem : shopCart.getItems()) {
                        // Matching relies on InventoryItem.equals. The loop returns on the first
                        // match, so a later equal entry would not be touched.
                        if(isoItem.getItem().equals(item)) {
                            // The entry's own quantity and the nested item's quantity are each
                            // raised by one; for example, an entry at 2 with an item at 2 ends
                            // with both at 3.
                            isoItem.updateQuatityWithStep(1);

                                isoItem.getItem().setQuantity(isoItem.getItem().getQuantity() + 1);

                            // Saves the whole mutated cart and emits this entry once the save
                            // emits, so an error from saveCart reaches the subscriber instead of
                            // the entry.
                            return cartRepository
                                    .saveCart(shopCart)
                                    .map(cart -> isoItem);
                        }
                    }

                    // Reached only when no entry matched: a new entry gets a fresh GUID and starts
                    // at quantity 1.
                    ShopCartItem cartItem = new ShopCartItem();
                    cartItem.setGuid(GuidUtils.generate());
                    cartItem.setQuantity(1);
                    cartItem.setInventoryItem(item);

                        // Sets the nested item's quantity to 1 as well, so both counts start equal
                        // before any later bump.
                        cartItem.getItem().setQuantity(1);

                    // The new entry is added to the cart in memory first, then the whole cart is
                    // saved and the new entry is emitted.
                    shopCart.addItem(cartItem);
                    return cartRepository
                            .saveCart(shopCart)
                            .map(cart -> cartItem);
                });
    }
}
