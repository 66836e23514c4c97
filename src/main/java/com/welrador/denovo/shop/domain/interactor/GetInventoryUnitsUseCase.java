/*
 * Fetches the list of inventory units through the web shop repository's getUnits. It extends
 * ExtendUseCase with a Long parameter, and its error handler is the one bound under the name
 * "Inventory".
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.InventoryUnit;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class GetInventoryUnitsUseCase extends ExtendUseCase<Long, List<InventoryUnit>> {

    private final IShopRepository webRepository;


    @Inject
    public GetInventoryUnitsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("Inventory") IErrorHandlerService errorHandlerService, IShopRepository webRepository) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.webRepository = webRepository;
    }

    @Override
    protected Observable<List<InventoryUnit>> buildUseCaseObservable(Long id) {
        // Returns the repository observable unchanged, with no filtering, mapping or added error
        // handling.
        return webRepository.getUnits();
    }
}
