/*
 * Use case that asks the terminal repository for the supply order of the terminal identified by
 * tpn and yields a list of strings. tpn is fixed at construction, and the execution params are
 * ignored. On error the stream continues with the observable that IErrorHandlerService.handle
 * built from the original stream. No logging takes place.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetOrderSupply extends UseCase {

    /**
     * Forwarded unchanged to the repository. No null or empty check is made in this class.
     */
    private final String tpn;
    private final ITerminalRepository repository;
    private final IErrorHandlerService errorHandler;
    private final IUserService userService;
    private final ILoggerService logger;

    @Inject
    public GetOrderSupply(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            String tpn,
            ITerminalRepository repository,
            IErrorHandlerService errorHandler,
            IUserService userService,
            ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.tpn = tpn;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.userService = userService;
        this.logger = logger;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Observable buildUseCaseObservable(Object params) {
        Observable<List<String>> observable = createObservable();
        // handle is called while the chain is being built, before any subscription or error.
        return observable.onErrorResumeNext(errorHandler.handle(observable));
    }

    private Observable<List<String>> createObservable() {
        return repository.getSupplyOrder(tpn);
    }
}
