/*
 * Removes a shopping cart by id through the shop repository and wraps the Boolean outcome in a
 * response object. A caller builds a RemoveCartQuery holding the cart id. buildUseCaseObservable
 * then maps each value emitted by removeCart into a RemoveCartResponse. The executor,
 * post-execution thread and error handler are passed up to the ExtendUseCase base.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class RemoveCartUseCase extends ExtendUseCase<RemoveCartUseCase.RemoveCartQuery, RemoveCartUseCase.RemoveCartResponse> {

    private final IShopRepository webRepository;
    private final IInventoryRepository inventoryDbRepository;

    @Inject
    public RemoveCartUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                             @Named("Inventory") IErrorHandlerService errorHandlerService,
                             IShopRepository webRepository,
                             @Named("InventoryDB") IInventoryRepository inventoryDbRepository) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.webRepository = webRepository;
        this.inventoryDbRepository = inventoryDbRepository;
    }

    @Override
    protected Observable<RemoveCartResponse> buildUseCaseObservable(RemoveCartQuery removeCartQuery) {
        // Each value from removeCart becomes one RemoveCartResponse. Errors pass through map
        // untouched, so a failed removal reaches subscribers as an error signal, not as a response
        // with success false.
        return webRepository.removeCart(removeCartQuery.getCartId()).map(RemoveCartResponse::new);
    }

    /**
     * Holds the cart id as a primitive long, so a query can never carry a null id.
     */
    public static class RemoveCartQuery {

        final long cartId;

        public RemoveCartQuery(long cartId) {
            this.cartId = cartId;
        }

        public long getCartId() {
            return cartId;
        }
    }

    public static class RemoveCartResponse {
        final boolean success;

        /**
         * Built by the constructor reference in buildUseCaseObservable. The emitted Boolean is
         * unboxed here, so a null value would throw at this point.
         */
        public RemoveCartResponse(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
