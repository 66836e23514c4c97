/*
 * Opens a fresh tab cart, provided the shop's inventory is configured. It clears the current
 * merchant's cart for that inventory, reads the cart back, stamps it with the operator, table and
 * invoice ids from an OpenTabQuery, and saves it. OpenTabUseCase supplies this Rx chain to the
 * ExtendUseCase base, whose constructor receives the executors and error handler. OpenTabQuery is
 * the request that carries the three ids.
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
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.ui.IShopService;

import javax.inject.Inject;

import rx.Observable;

public class OpenTabUseCase extends ExtendUseCase<OpenTabUseCase.OpenTabQuery, ShopCart> {

    final IShopService shopService;
    final IShopRepository shopRepository;
    final IShopCartRepository cartRepository;
    final IUserService userService;

    @Inject
    public OpenTabUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IErrorHandlerService errorService,
                          IShopService shopService, IShopRepository shopRepository, IShopCartRepository cartRepository, IUserService userService) {
        super(threadExecutor, postExecutionThread, errorService);
        this.shopService = shopService;
        this.shopRepository = shopRepository;
        this.cartRepository = cartRepository;
        this.userService = userService;
    }

    @Override
    protected Observable<ShopCart> buildUseCaseObservable(OpenTabQuery req) {
        // This check runs before any repository call. An unconfigured shop gets
        // InventoryNotConfiguredException as an error emission rather than a thrown exception, and
        // getInventory() is never reached on that path.
        if (!shopService.isInventoryConfigured())
            return Observable.error(new InventoryNotConfiguredException());

        OpenTabUseCase self = this;
        // getCart runs only after clearCart emits, and once per emitted value. The merchant and
        // inventory ids are read again inside the lambda when it runs.
        return cartRepository.clearCart(userService.user().merchantId(), shopService.getInventory().getId())
                .flatMap(x -> self.cartRepository.getCart(self.userService.user().merchantId(), self.shopService.getInventory().getId()))
                .flatMap(x -> {
                    // The cart from getCart is changed in place and then handed to saveCart, whose
                    // emission becomes the use case's result.
                    x.setInvoiceId(req.getInvoiceId());
                    x.setOperatorId(req.getOperatorId());
                    x.setTableId(req.getTableId());
                    return Observable.just(x);
                })
                .flatMap(cartRepository::saveCart);
    }

    /**
     * Request for opening a tab. Its three ids are final and set only in the constructor.
     */
    public static class OpenTabQuery {

        final int operatorId;
        final int tableId;
        final int invoiceId;

        public OpenTabQuery(int operatorId, int tableId, int invoiceId) {
            this.operatorId = operatorId;
            this.tableId = tableId;
            this.invoiceId = invoiceId;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public int getTableId() {
            return tableId;
        }

        public int getInvoiceId() {
            return invoiceId;
        }
    }
}
