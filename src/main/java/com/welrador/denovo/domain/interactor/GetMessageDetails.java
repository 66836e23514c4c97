/*
 * Use case that loads one message by an id fixed at construction. buildUseCaseObservable ignores
 * its params and asks the messages repository for that message. It logs each emitted message and,
 * on error, switches the subscriber to the observable that IErrorHandlerService.handle built from
 * the original stream. Scheduling is left to the UseCase superclass.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Message;
import com.welrador.denovo.domain.repository.IMessagesRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetMessageDetails extends UseCase {
    private final int messageId;
    private final IMessagesRepository repository;
    private final IErrorHandlerService errorHandler;
    private final IUserService userService;
    private final ILoggerService logger;

    @Inject
    public GetMessageDetails(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            int messageId,
            IMessagesRepository repository,
            IErrorHandlerService errorHandler,
            IUserService userService,
            ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.messageId = messageId;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.userService = userService;
        this.logger = logger;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Observable buildUseCaseObservable(Object params) {
        Observable<Message> observable = createObservable();
        // The fallback is computed from the not-yet-subscribed stream before any error happens.
        // The repository call and its logging therefore belong to the same build step.
        return observable.onErrorResumeNext(errorHandler.handle(observable));
    }

    private Observable<Message> createObservable() {
        // This is logged once per build of the observable, before anything subscribes.
        logger.d("Get message details with id=%d", messageId);

        return repository.getMessage(messageId).doOnNext(message -> {
            logger.d("Message loaded=" + message);
        });
    }
}
