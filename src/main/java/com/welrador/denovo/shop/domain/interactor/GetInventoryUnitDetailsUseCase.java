/*
 * Use case keyed by a Long id that yields a single InventoryUnit. It is built on ExtendUseCase
 * with the executor, post-execution thread and error handler service, and it keeps the shop
 * repository passed to its constructor.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.InventoryUnit;

import javax.inject.Inject;

import rx.Observable;

public class GetInventoryUnitDetailsUseCase extends ExtendUseCase<Long, InventoryUnit> {

    private final IShopRepository repository;


    @Inject
    public GetInventoryUnitDetailsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IErrorHandlerService errorHandlerService, IShopRepository shopRepository) {
        // Unlike GetInventoryUnitsUseCase, this constructor's error handler parameter has no
        // @Named qualifier, so injection uses the unqualified IErrorHandlerService binding.
        super(threadExecutor, postExecutionThread, errorHandlerService);
        repository = shopRepository;
    }

    @Override
    protected Observable<InventoryUnit> buildUseCaseObservable(Long id) {
        return Observable.empty();
    }
}
