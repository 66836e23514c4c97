/*
 * Looks up inventory transactions by a guid. The Query carries the guid, and
 * buildUseCaseObservable hands it straight to the inventory repository's getPaymentByGuid. The
 * ExtendUseCase base receives the executor, the post-execution thread and the error handler
 * service. What the returned list holds, and when the lookup errors, is decided entirely by the
 * repository.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.model.InventoryTransaction;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetInventoryPaymentUseCase extends ExtendUseCase<GetInventoryPaymentUseCase.Query, List<InventoryTransaction>> {

    final IInventoryRepository inventoryDbRepository;


    @Inject
    public GetInventoryPaymentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IErrorHandlerService errorHandlerService, IInventoryRepository inventoryDbRepository) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.inventoryDbRepository = inventoryDbRepository;
    }

    @Override
    protected Observable<List<InventoryTransaction>> buildUseCaseObservable(Query params) {
        // The guid is forwarded exactly as stored, null included, and no result mapping or error
        // handling is added at this level.
        return inventoryDbRepository.getPaymentByGuid(params.getGuid());
    }

    /**
     * Immutable parameter object: the guid is fixed when the Query is constructed and can only be
     * read afterwards.
     */
    public static class Query {

        final String guid;

        public Query(String guid) {
            this.guid = guid;
        }

        public String getGuid() {
            return guid;
        }
    }
}
