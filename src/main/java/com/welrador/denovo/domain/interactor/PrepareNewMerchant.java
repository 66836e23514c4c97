/*
 * Produces an unsaved Merchant draft tied to the signed-in user's company, delivered as a one-shot
 * RxJava Observable. buildUseCaseObservable ignores its argument and defers to createObservable,
 * which logs, wraps createNewMerchant in an Observable that emits one value and completes, and
 * logs the emitted merchant. The current user is read only when a subscriber arrives, not when the
 * Observable is built.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Company;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.MerchantUser;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class PrepareNewMerchant extends UseCase<Object> {

    private final IMerchantsRepository merchantsRepository;

    private final IUserService userService;

    private final ILoggerService logger;

    private final IErrorHandlerService errorHandlerService;

    @Inject
    public PrepareNewMerchant(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              IMerchantsRepository merchantsRepository,
                              IUserService userService,
                              ILoggerService logger,
                              IErrorHandlerService errorHandlerService) {
        super(threadExecutor, postExecutionThread);
        this.merchantsRepository = merchantsRepository;
        this.userService = userService;
        this.logger = logger;
        this.errorHandlerService = errorHandlerService;
    }

    @Override
    protected Observable buildUseCaseObservable(Object o) {
        return createObservable();
    }

    private Observable<Merchant> createObservable() {
        // This log line runs when the chain is built, once per buildUseCaseObservable call, while
        // the draft itself is created once per subscription.
        logger.d("Prepare new merchant");

        final PrepareNewMerchant useCase = this;

        // Each subscription calls createNewMerchant again, so two subscribers receive two distinct
        // Merchant objects rather than a shared one.
        return Observable.create(new Observable.OnSubscribe<Merchant>() {
            @Override
            public void call(Subscriber<? super Merchant> sub) {
                sub.onNext(createNewMerchant());
                sub.onCompleted();
            }
        }).doOnNext((merchant) -> useCase.logger.d("New merchant prepared=" + merchant));
    }

    private Merchant createNewMerchant() {
        // The merchant and its single starting user both get id -1; the company is built from
        // userService.user().companyId(), so a signed-in user must be available at subscription
        // time.
        Merchant newMerchant = new Merchant(-1);
        newMerchant.addUser(new MerchantUser(-1));
        newMerchant.setCompany(new Company(userService.user().companyId()));
        return newMerchant;
    }
}
