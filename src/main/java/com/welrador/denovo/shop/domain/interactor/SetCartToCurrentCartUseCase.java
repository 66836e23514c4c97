/*
 * Makes a cart fetched from the server the merchant's live local cart. It loads the cart and the
 * current inventory through IShopRepository and links the inventory and the merchant id into the
 * cart. It then marks every cart stored locally for that merchant as deleted. Finally it saves the
 * fetched cart through IShopCartRepository and emits the result of that save. None of this is
 * built unless the current user has payment settings.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

/**
 * The input cart supplies only its id. The emitted cart is the server's copy after the local save.
 */
public class SetCartToCurrentCartUseCase extends ExtendUseCase<ShopCart, ShopCart> {

    private final IShopCartRepository cartRepository;
    private final IShopRepository webRepository;
    private final IInventoryRepository inventoryDbRepository;
    private final IUserService userService;
    private final IPaymentRepository paymentRepository;
    final IShopService shopService;

    @Inject
    public SetCartToCurrentCartUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread
            , @Named("Inventory") IErrorHandlerService errorHandlerService
            , IShopCartRepository cartRepository
            , IShopRepository webRepository
            , @Named("InventoryDB") IInventoryRepository inventoryDbRepository
            , IUserService userService
            , IPaymentRepository paymentRepository
            , IShopService shopService) {

        super(threadExecutor, postExecutionThread, errorHandlerService);

        this.cartRepository = cartRepository;
        this.webRepository = webRepository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.userService = userService;
        this.paymentRepository = paymentRepository;
        this.shopService = shopService;
    }

    /**
     * The payment-settings check runs once, when this method builds the observable, not when it is
     * subscribed. With no settings the subscriber gets an IllegalArgumentException and no
     * repository is queried.
     */
    @Override
    protected Observable<ShopCart> buildUseCaseObservable(ShopCart cartToSetAsCurrent) {
        // Payment settings must exist for the current user
        return paymentRepository.getSettings(userService.user().userId()) != null

                // Get cart requested from web
                ? Observable.zip(
                    webRepository.getCart(cartToSetAsCurrent.getId())
                , webRepository.getInventory(shopService.getInventory().getId())
                , (cart, inventory) -> {
                    // zip pairs the first emitted cart with the first emitted inventory, so both
                    // server requests must emit before this runs.
                    cart.setInventoryId(inventory.getId());
                    cart.setInventory(inventory);
                    // The merchant id comes from the user service. The same id then selects the
                    // stored carts to mark deleted.
                    cart.setMerchantId(userService.user().merchantId());

                    return cart;
                })

                // Mark all of the merchant's stored carts as deleted
                .flatMap(cart -> cartRepository.getCartsByMerchantId(userService.user().merchantId())

                        .flatMapIterable(carts -> carts)

                        .flatMap(cartToDelete -> {

                            // Each stored cart for the merchant is stamped with the time it is
                            // processed and saved again. toList waits for all those saves, and an
                            // empty list of stored carts still continues with the fetched cart.
                            cartToDelete.setDeletedAt(new Date());
                            return cartRepository.saveCart(cartToDelete);

                        })

                        .toList()
                        .flatMap(ignoreMe -> Observable.just(cart)))

                // Set synced cart to current cart
                .flatMap(cartRepository::saveCart)

                : Observable.error(new IllegalArgumentException("Payment Settings is null"));
    }
}
