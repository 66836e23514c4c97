/*
 * Removes a contact through the merchants repository as a reactive use case. It logs the request
 * and each contact the repository reports back. buildUseCaseObservable wraps the repository stream
 * so that an error is replaced by a stream that the error handler supplies. The two executor
 * arguments are only passed to the UseCase superclass.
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

public class RemoveContact extends UseCase<Contact> {

    private final IMerchantsRepository repository;
    private final ILoggerService logger;
    private final IErrorHandlerService errorHandler;
    private final IUserService userService;

    @Inject
    public RemoveContact(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         IMerchantsRepository repository, ILoggerService logger, IErrorHandlerService errorHandler,
                         IUserService userService) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.logger = logger;
        this.errorHandler = errorHandler;
        this.userService = userService;
    }

    @Override
    protected Observable buildUseCaseObservable(Contact contact) {
        // errorHandler.handle is called at once with the unwrapped stream, while the observable is
        // built and not when an error occurs. onErrorResumeNext moves subscribers to the stream
        // that handle returned only if the repository stream fails.
        Observable<Contact> result = createObservable(contact);
        return result.onErrorResumeNext(this.errorHandler.handle(result));
    }

    private Observable<Contact> createObservable(final Contact contact) {
        // This line logs once, at build time, even if nothing ever subscribes. The doOnNext log
        // below runs once for each contact the repository emits.
        this.logger.d("Remove contact=" + contact);
        return this.repository.removeContact(contact)
                .doOnNext(result -> logger.d("Contact removed=" + result));
    }
}
