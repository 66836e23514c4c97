/*
 * Loads loyalty accounts for a tpn and phone that are both fixed at construction. The raw use case
 * ignores the parameter it is run with, so every run makes the same request.
 * buildUseCaseObservable wraps the repository stream with the error handler's fallback.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.LoyaltyAccount;
import com.welrador.denovo.domain.repository.ILoyaltyRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetLoyaltyDetails extends UseCase {
    /**
     * tpn and phone are held as given and passed, in that order, to getLoyalty on each run.
     */
    private final String tpn;
    private final String phone;
    private final ILoyaltyRepository repository;
    private final IErrorHandlerService errorHandler;
    private final IUserService userService;
    private final ILoggerService logger;

    @Inject
    public GetLoyaltyDetails(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                             String tpn, String phone, ILoyaltyRepository repository, IErrorHandlerService errorHandler,
                             IUserService userService, ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.tpn = tpn;
        this.phone = phone;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.userService = userService;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(Object o) {
        Observable<List<LoyaltyAccount>> observable = createObservable();
        // The handler receives the unwrapped stream and returns the replacement used after an
        // error.
        return observable
                .onErrorResumeNext(errorHandler.handle(observable));
    }

    private Observable<List<LoyaltyAccount>> createObservable() {
        return repository.getLoyalty(tpn, phone);
    }
}
