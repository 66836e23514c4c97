/*
 * Loads one contact by id from the merchants repository, attaches the current merchant from the
 * user service, and logs the result. buildUseCaseObservable takes the id, builds the stream and
 * adds the error handler fallback. The contact object emitted by the repository is modified in
 * place rather than replaced.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetContactDetails extends UseCase<Integer> {

    private final IMerchantsRepository repository;
    private final IErrorHandlerService errorHandler;
    private final ILoggerService logger;

    private final IUserService userService;

    @Inject
    public GetContactDetails(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             IMerchantsRepository repository,
                             IErrorHandlerService errorHandler,
                             ILoggerService logger,
                             IUserService userService) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.logger = logger;
        this.userService = userService;
    }

    @Override
    protected Observable buildUseCaseObservable(Integer params) {
        // The id must be non-null: createObservable unboxes it with the int cast, and a
        // NullPointerException from that is thrown here, before the error handler is attached.
        Observable<Contact> observable = createObservable(params);
        return observable.onErrorResumeNext(errorHandler.handle(observable));
    }

    private Observable<Contact> createObservable(Integer contactId) {
        logger.d("Get contact details with id=" + contactId);
        return repository.getContact((int)contactId)
                .map(new Func1<Contact, Contact>() {
                    @Override
                    public Contact call(Contact contact) {
                        // getMerchant is read at emission time, once per contact, so the merchant
                        // reflects the user service state when the repository answers.
                        contact.setMerchant(userService.getMerchant());
                        return contact;
                    }
                })
                .doOnNext(contact -> logger.d("Contact loaded=" + String.valueOf(contact)));
    }
}
