/*
 * Loads every inventory from the shop repository and emits that list as is. The parameter type is
 * Void, so callers can only pass null.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.Inventory;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetInventoriesUseCase extends ExtendUseCase<Void, List<Inventory>> {

    private final IShopRepository repository;

    @Inject
    public GetInventoriesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 IErrorHandlerService errorHandler, IShopRepository repository
    ) {
        super(threadExecutor, postExecutionThread, errorHandler);

        this.repository = repository;
    }

    /**
     * The parameter is ignored, so its value has no effect on the result.
     */
    @Override protected Observable<List<Inventory>> buildUseCaseObservable(final Void noParams) {
        return repository.getInventories();
    }
}
