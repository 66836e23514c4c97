/*
 * Saves a merchant through IMerchantsRepository, choosing update or create by the model's id, and
 * hands any failure of that chain to IErrorHandlerService. buildUseCaseObservable is the entry
 * point; createObservable picks the repository call and, on create, reloads the stored record.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SaveMerchant extends UseCase<Merchant> {

    private final IMerchantsRepository repository;
    private final IErrorHandlerService errorHandler;
    private final ILoggerService logger;

    @Inject
    public SaveMerchant(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            IMerchantsRepository repository,
            IErrorHandlerService errorHandlerService,
            ILoggerService loggerService
    ){
        super(threadExecutor,postExecutionThread);
        this.repository = repository;
        this.errorHandler = errorHandlerService;
        this.logger = loggerService;
    }

    @Override
    protected Observable buildUseCaseObservable(Merchant model) {
        Observable<Merchant> ret = this.createObservable(model);
        // The error handler receives ret itself, and whatever observable it returns replaces the
        // failed chain.
        return ret.onErrorResumeNext(errorHandler.handle(ret));
    }

    private Observable<Merchant> createObservable(Merchant model){
        Observable<Merchant> ret = null;
        // Any positive id, such as 42, means an existing record and goes to updateMerchant; an id
        // of 0 or below takes the create branch.
        if(model.id() > 0){
            logger.d("Update merchant=%d",model.id());
            ret = this.repository.updateMerchant(model);
        } else {
            logger.d("Create merchant");
            // The create result is followed by a fetch using the new id, so subscribers get the
            // merchant as the repository reads it back. Only this branch logs the saved value.
            ret = this.repository.createMerchant(model).flatMap(new Func1<Merchant, Observable<Merchant>>() {
                @Override
                public Observable<Merchant> call(Merchant merchant) {
                    // reload the created merchant by its id
                    return SaveMerchant.this.repository.getMerchant(merchant.id(),false);
                }
            }).doOnNext(merchant ->  logger.d("Merchant saved=%s",merchant));
        }
        return ret;
    }
}
