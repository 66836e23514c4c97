/*
 * Lists the polls of the current merchant, fetched by merchant id from the poll repository, and
 * fails immediately when the user service is not in merchant mode. Any failure, including that
 * one, is routed to the fallback observable the error handler builds from the same source stream.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Poll;
import com.welrador.denovo.domain.repository.IPollRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetPollList extends UseCase<Void> {

    private final IPollRepository pollRepository;

    private final IUserService userService;
    private final IErrorHandlerService errorHandler;

    private final ILoggerService logger;

    @Inject
    public GetPollList(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              IPollRepository pollRepository,
                              IUserService userService,
                              IErrorHandlerService errorHandler,
                              ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.pollRepository = pollRepository;
        this.userService = userService;
        this.errorHandler = errorHandler;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(Void v) {
        Observable<List<Poll>> observable = createObservable();
        return observable.onErrorResumeNext(errorHandler.handle(observable));
    }

    protected Observable<List<Poll>> createObservable() {
        if (userService.isMerchantMode()) {
            // The merchant id is read only in merchant mode, so getMerchant() is not called when
            // the user is not in merchant mode.
            int merchantId = userService.getMerchant().id();
            return pollRepository.getPolls(merchantId);
        } else {
            return Observable.error(new Throwable("Error"));
        }
    }
}
