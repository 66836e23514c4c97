/*
 * Use case that marks the cart from the query as pending and stamps it with the current merchant,
 * inventory and point-of-sale ids. It then saves the cart through the shop repository and copies
 * the returned id into it. If the returned status is not pending, the cart is saved once more. The
 * object returned by getCart is changed in place.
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
import com.welrador.denovo.shop.domain.model.SavePendingCartQuery;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class SavePendingCartUseCase
        extends ExtendUseCase<SavePendingCartQuery, ShopCart> {

    private final IShopRepository webRepository;
    private final IInventoryRepository inventoryDbRepository;
    private final IUserService userService;
    private final IShopCartRepository shopCartRepository;
    private final IPaymentRepository paymentRepository;
    final IShopService shopService;

    @Inject
    public SavePendingCartUseCase(
            ThreadExecutor executor, PostExecutionThread thread,
            @Named("Inventory") IErrorHandlerService errorHandlerService,
            IShopRepository webRepository,
            @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
            IUserService userService,
            IShopCartRepository shopCartRepository,
            IPaymentRepository paymentRepository,
            IShopService shopService) {

        super(executor, thread, errorHandlerService);

        this.webRepository = webRepository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.userService = userService;
        this.shopCartRepository = shopCartRepository;
        this.paymentRepository = paymentRepository;
        this.shopService = shopService;
    }

    @Override
    protected Observable<ShopCart> buildUseCaseObservable(SavePendingCartQuery queryData) {
        // getCart is read when the stream is built, but the changes below run only on
        // subscription. An exception thrown inside, for example from a null inventory or POS
        // returned by shopService, reaches the subscriber as an error.
        return Observable.just(queryData.getCart()).flatMap(cart -> {
            cart.setStatus(ShopCart.Status.Pending.getValue());
            cart.setMerchantId(userService.user().merchantId());
            cart.setInventoryId(shopService.getInventory().getId());
            cart.setPOSId(shopService.getPOS().getId());

            return webRepository.updateCart(cart).flatMap(savedCart -> {
                // The id is set first so that the second save, if any, sends the server-assigned
                // id.
                cart.setId(savedCart.getId());
                // The server may return another status; save again to keep the cart pending
                if (savedCart.getStatus() != ShopCart.Status.Pending.getValue()) {
                    cart.setStatus(ShopCart.Status.Pending.getValue());
                    return webRepository.updateCart(cart);
                } else {
                    // This branch emits the local cart, not savedCart. The other branch emits
                    // whatever the second updateCart returns, and its status is not checked again.
                    return Observable.just(cart);
                }
            });
        });
    }
}
