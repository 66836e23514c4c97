/*
 * Loads the payments of one inventory. The Query carries a numeric inventory id, and
 * buildUseCaseObservable passes it to the inventory repository's getPayments. The ExtendUseCase
 * base receives the executor, post-execution thread and error handler service. The list contents,
 * their order and any failure all come from the repository.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.model.InventoryPayment;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetInventoryPaymentsUseCase extends ExtendUseCase<GetInventoryPaymentsUseCase.Query, List<InventoryPayment>> {

    final IInventoryRepository inventoryDbRepository;

    @Inject
    public GetInventoryPaymentsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IErrorHandlerService errorHandlerService, IInventoryRepository inventoryDbRepository) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.inventoryDbRepository = inventoryDbRepository;
    }

    @Override
    protected Observable<List<InventoryPayment>> buildUseCaseObservable(Query params) {
        // The id is a primitive long, so it is never null. Zero or negative ids are forwarded
        // unchecked, and whatever the repository returns for them is passed on as is.
        return inventoryDbRepository.getPayments(params.getInventoryId());
    }

    /**
     * Immutable parameter object holding only the inventory id, set once in the constructor.
     */
    public static class Query {

        final long inventoryId;

        public Query(long inventoryId) {
            this.inventoryId = inventoryId;
        }

        public long getInventoryId() {
            return inventoryId;
        }
    }
}
