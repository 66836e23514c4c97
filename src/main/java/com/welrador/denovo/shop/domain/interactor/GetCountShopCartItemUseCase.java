/*
 * Counts the units in a stored shopping cart. It loads the cart for the current user's merchant id
 * and the given cart id, then sums the quantity of every item, so a cart with no items yields 0.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.ShopCartItem;

import javax.inject.Inject;

import rx.Observable;

public class GetCountShopCartItemUseCase extends ExtendUseCase<Long,Integer> {

    private final IShopRepository repository;
    private final IShopCartRepository cartRepository;
    private final IUserService userService;



    @Inject
    public GetCountShopCartItemUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                       IErrorHandlerService errorHandler, IShopRepository repository, IShopCartRepository cartRepository, IUserService userService
    ) {
        super(threadExecutor, postExecutionThread, errorHandler);

        this.repository = repository;
        this.cartRepository = cartRepository;
        this.userService = userService;
    }

    /**
     * The merchant id is read when the observable is built, not when it is subscribed, so
     * userService.user() must already return a user at that point.
     */
    @Override protected Observable<Integer> buildUseCaseObservable(final Long cartId) {
        return cartRepository.getCart(userService.user().merchantId(), cartId)
                .map(shopCart -> {
                    int count=0;
                    for (ShopCartItem cartItem :shopCart.getItems()){
                        // Each item adds the int value of its quantity, so items with quantities 2
                        // and 3 give 5.
                        count+=cartItem.getQuantity().intValue();
                    }
                    return count;
                });
    }
}
