/*
 * Use case that sends an inventory unit to the shop repository through updateUnit and emits the
 * caller's own unit object back for each value the repository emits.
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

public class SaveInventoryUnitUseCase
        extends ExtendUseCase<InventoryUnit, InventoryUnit> {

    private final IShopRepository webRepository;

    @Inject
    public SaveInventoryUnitUseCase(
            ThreadExecutor executor, PostExecutionThread thread,
            IErrorHandlerService errorHandlerService,
            IShopRepository webRepository) {

        super(executor, thread, errorHandlerService);
        this.webRepository = webRepository;
    }

    @Override
    protected Observable<InventoryUnit> buildUseCaseObservable(InventoryUnit queryData) {
        // The map drops the repository's result and emits queryData instead. If updateUnit errors,
        // or completes without emitting, no unit is emitted.
        return webRepository.updateUnit(queryData).map(unit -> queryData);
    }
}
