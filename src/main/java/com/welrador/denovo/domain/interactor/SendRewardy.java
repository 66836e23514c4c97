/*
 * Sends a Rewardy model through the merchants repository after putting five of its optional text
 * fields through StringUtils.escapeNull. The model is changed in place before it is logged and
 * sent. Any error is swapped for the observable the error handler builds from the send.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Rewardy;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.utils.StringUtils;

import javax.inject.Inject;

import rx.Observable;

public class SendRewardy extends UseCase<Rewardy> {

    private final IMerchantsRepository repository;
    private final IErrorHandlerService errorHandler;
    private final ILoggerService logger;

    @Inject
    public SendRewardy(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                       IMerchantsRepository repository, IErrorHandlerService errorHandler, ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(Rewardy rewardy) {

        Observable<Boolean> observable = createObservable(rewardy);
        // Subscribers get the error handler's observable in place of a raw repository error.
        return observable.onErrorResumeNext(errorHandler.handle(observable));
    }

    private Observable<Boolean> createObservable(Rewardy model){

        // Website, Facebook page, prepaid factor, phone and email are each replaced with the
        // escapeNull result of their current value. The caller's object keeps those replaced
        // values after the call.
        model.setBusinessWebsite(StringUtils.escapeNull(model.businessWebsite()));
        model.setBusinessFacebookPage(StringUtils.escapeNull(model.businessFacebookPage()));
        model.setPrepaidFactor(StringUtils.escapeNull(model.prepaidFactor()));
        model.setPhone(StringUtils.escapeNull(model.phone()));
        model.setEmail(StringUtils.escapeNull(model.email()));

        // Logged after the field replacement, so the log shows the values that are sent.
        logger.d("Send Rewardy=" + model);
        return repository.sendRewardy(model);
    }
}
