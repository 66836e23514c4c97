/*
 * Fetches one inventory by id from the shop repository and writes it through the inventory
 * database repository, emitting whatever that update emits. The base class receives the executor,
 * post-execution thread and error handler; this class supplies only the observable, through
 * buildUseCaseObservable.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class GetInventoryDetailsUseCase extends ExtendUseCase<Long, Inventory> {

    private final IShopRepository webRepository;
    private final IInventoryRepository inventoryDbRepository;

    @Inject
    public GetInventoryDetailsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      IErrorHandlerService errorHandlerService, IShopRepository webRepository,
                                      @Named("InventoryDB") IInventoryRepository inventoryDbRepository) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.webRepository = webRepository;
        this.inventoryDbRepository = inventoryDbRepository;
    }

    @Override
    protected Observable<Inventory> buildUseCaseObservable(Long id) {
        // flatMap runs updateInventory once for each inventory the web call emits, so nothing is
        // written until the fetch has emitted, and an error from either step ends the stream.
        return webRepository.getInventory(id).flatMap(inventoryDbRepository::updateInventory);
    }
}
