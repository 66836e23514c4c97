/*
 * Saves a contact through the merchants repository. It then attaches the user service's merchant
 * to each contact the repository returns and logs the result. If the chain fails, the stream from
 * the error handler replaces it. The request itself is logged once, when the observable is built.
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

public class SaveContact extends UseCase<Contact> {

    private final IMerchantsRepository repository;
    private final IErrorHandlerService errorHandler;
    private final ILoggerService logger;
    private final IUserService userService;

    @Inject
    public SaveContact(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                       IMerchantsRepository repository, IErrorHandlerService errorHandler,
                       ILoggerService logger, IUserService userService) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.logger = logger;
        this.userService = userService;
    }

    @Override
    protected Observable buildUseCaseObservable(Contact contact) {
        Observable<Contact> result = createObservable(contact);
        // handle is invoked right away with the unwrapped stream, so it runs at build time. Its
        // stream is subscribed to only if the save chain errors.
        return result.onErrorResumeNext(this.errorHandler.handle(result));
    }

    private Observable<Contact> createObservable(final Contact contact) {
        this.logger.d("Save contact=" + contact);
        // map comes before doOnNext, so the logged contact already carries the merchant.
        return this.repository.saveContact(contact)
                .map(new Func1<Contact, Contact>() {
                    @Override
                    public Contact call(Contact contact) {
                        // getMerchant() is called once for each emitted contact, when that contact
                        // arrives, rather than once at build time.
                        contact.setMerchant(userService.getMerchant());
                        return contact;
                    }
                })
                .doOnNext(result -> logger.d("Contact saved=%s", result.toString()));
    }
}
