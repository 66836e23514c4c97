/*
 * Use case that loads the summary of one merchant, whose id is fixed at construction rather than
 * passed per execution. buildUseCaseObservable ignores its params. It builds a repository stream
 * for that id that logs each emitted summary, then attaches a fallback taken from
 * IErrorHandlerService. Threading is left to the UseCase superclass, which receives the executor
 * and post-execution thread.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.MerchantSummary;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetMerchantSummary extends UseCase {

    /**
     * Set once in the constructor, so one instance always queries the same merchant.
     */
    private final int merchantId;
    private final IMerchantsRepository repository;
    private final IErrorHandlerService errorHandler;
    private final ILoggerService logger;
    private final IUserService userService;

    @Inject
    public GetMerchantSummary(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            int merchantId,
            IMerchantsRepository repository,
            IErrorHandlerService errorHandler,
            ILoggerService logger,
            IUserService userService) {
        super(threadExecutor, postExecutionThread);
        this.merchantId = merchantId;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.logger = logger;
        this.userService = userService;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Observable buildUseCaseObservable(Object params) {
        Observable<MerchantSummary> observable = createObservable();
        // handle is given the original stream, not the error, and is called eagerly while the
        // chain is built, even if no error ever occurs. On any error the subscriber continues with
        // whatever observable handle returned.
        return observable.onErrorResumeNext(errorHandler.handle(observable));
    }

    private Observable<MerchantSummary> createObservable() {
        // This runs when the observable is built, not when it is subscribed, so the log appears
        // once per build.
        logger.d("Get merchant summary for merchant id='%d'", merchantId);

        return repository.getSummary(merchantId).doOnNext(merchantSummary -> {
            logger.d("Loaded merchant summary=" + merchantSummary);
        });
    }
}
