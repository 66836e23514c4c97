/*
 * Removes a merchant by setting its status to Disabled and sending it to the merchants
 * repository's status update, rather than deleting it. If the update fails, subscribers receive a
 * stream from the error handler instead. Each result the repository emits is logged.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.MerchantStatus;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import javax.inject.Inject;

import rx.Observable;

public class RemoveMerchant extends UseCase<Merchant> {

    private final IMerchantsRepository repository;
    private final ILoggerService logger;
    private final IErrorHandlerService errorHandler;
    private final IUserService userService;

    @Inject
    public RemoveMerchant(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                          IMerchantsRepository repository, ILoggerService logger, IErrorHandlerService errorHandler,
                          IUserService userService) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.logger = logger;
        this.errorHandler = errorHandler;
        this.userService = userService;
    }

    @Override
    protected Observable buildUseCaseObservable(Merchant merchant) {
        Observable<Merchant> result = createObservable(merchant);
        // handle is called here once, while building, with the unwrapped update stream. Its
        // returned stream takes over only if the update signals an error.
        return result.onErrorResumeNext(this.errorHandler.handle(result));
    }

    private Observable<Merchant> createObservable(final Merchant merchant) {
        this.logger.d("Remove merchant=" + merchant);
        // The passed-in object is changed right away, before anyone subscribes. The caller's
        // merchant therefore reads Disabled even if the update later fails or the observable is
        // never subscribed.
        merchant.setStatus(MerchantStatus.Disabled);
        return this.repository.updateStatus(merchant)
                .doOnNext(result -> logger.d("Merchant removed=" + result));
    }
}
