/*
 * Sends a list of supply order items through the terminal repository, tagged with the tpn string
 * that was injected at construction. Because tpn is final, one instance sends every list under the
 * same tpn. Any error is swapped for the observable the error handler builds from the repository
 * call.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.SupplyOrderItem;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SendOrderSupply extends UseCase<List<SupplyOrderItem>> {

    /**
     * Passed unchanged as the first argument of every sendSupplyOrder call.
     */
    private final String tpn;
    private final ITerminalRepository repository;
    private final IErrorHandlerService errorHandler;
    private final IUserService userService;
    private final ILoggerService logger;

    @Inject
    public SendOrderSupply(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, String tpn,
                           ITerminalRepository repository, IErrorHandlerService errorHandler, IUserService userService,
                           ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.tpn = tpn;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.userService = userService;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(List<SupplyOrderItem> items) {

        Observable<Boolean> observable = createObservable(items);
        // Subscribers get the error handler's observable in place of a raw repository error.
        return observable.onErrorResumeNext(errorHandler.handle(observable));
    }

    private Observable<Boolean> createObservable(List<SupplyOrderItem> items) {

        // The list is logged through its toString before any repository work starts.
        logger.d("Send order supply with orders=" + items);
        // The repository's Boolean observable is returned as it is, so its emissions and
        // completion are this use case's result.
        return repository.sendSupplyOrder(tpn, items);
    }
}
