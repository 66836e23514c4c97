/*
 * Use case that stores an inventory transaction through the repository injected under the
 * "InventoryDB" qualifier and emits whatever that repository returns. The base ExtendUseCase gets
 * the executor, post-execution thread and error handler, and this class supplies only the stream.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.model.InventoryTransaction;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class SaveInventoryTransactionUseCase
        extends ExtendUseCase<InventoryTransaction, InventoryTransaction> {

    final IUserService userService;
    private final IInventoryRepository inventoryDbRepository;
    final IShopService shopService;

    @Inject
    public SaveInventoryTransactionUseCase(
            ThreadExecutor executor, PostExecutionThread thread,
            IErrorHandlerService errorHandlerService,
            @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
            IUserService userService,
            IShopService shopService) {

        super(executor, thread, errorHandlerService);

        this.inventoryDbRepository = inventoryDbRepository;
        this.userService = userService;
        this.shopService = shopService;
    }

    /**
     * Hands the transaction to savePayment unchanged and returns its stream as is, so the
     * emissions, the emitted object and any error all come from the repository.
     */
    @Override
    protected Observable<InventoryTransaction> buildUseCaseObservable(InventoryTransaction queryData) {
        return inventoryDbRepository.savePayment(queryData);
    }
}
