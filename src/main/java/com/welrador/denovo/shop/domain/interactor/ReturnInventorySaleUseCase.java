/*
 * Defines a use case that takes an inventory transaction but whose observable emits no
 * transaction: every subscription ends in a MethodNotImplementation error.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.data.exception.MethodNotImplementation;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.model.InventoryTransaction;

import javax.inject.Inject;

import rx.Observable;

public class ReturnInventorySaleUseCase extends ExtendUseCase<InventoryTransaction, InventoryTransaction> {


    @Inject
    public ReturnInventorySaleUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IErrorHandlerService errorHandlerService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
    }

    @Override
    protected Observable<InventoryTransaction> buildUseCaseObservable(InventoryTransaction sale) {
        // The sale argument is not read. The error is delivered to subscribers on subscription,
        // not thrown while the observable is built.
        return Observable.error(new MethodNotImplementation());
    }

}
