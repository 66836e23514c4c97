/*
 * Empties the current merchant's cart for an inventory id supplied by the caller and emits the
 * Boolean result from the cart repository. The whole job is a single delegation to
 * IShopCartRepository.clearCart.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Takes the inventory id as its input and emits whatever Boolean the repository reports.
 */
public class ClearShopCartUseCase extends ExtendUseCase<Long, Boolean> {

    private final IShopRepository shopRepository;
    private final IShopCartRepository cartRepository;
    private final IUserService userService;

    @Inject
    public ClearShopCartUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                IErrorHandlerService errorHandlerService,
                                IShopRepository repository,
                                IShopCartRepository cartRepository,
                                IUserService userService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.shopRepository = repository;
        this.cartRepository = cartRepository;
        this.userService = userService;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Long inventoryId) {
        // The merchant id is read from userService.user() when the observable is built, while the
        // inventory id comes from the caller rather than from a shop service.
        return cartRepository.clearCart(userService.user().merchantId(), inventoryId);
    }
}
