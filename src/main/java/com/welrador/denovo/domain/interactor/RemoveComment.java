/*
 * Deletes a comment by id through the messages repository and hands failures to the error handler.
 * buildUseCaseObservable builds the repository Observable once and attaches
 * errorHandler.handle(observable) as the fallback used when that Observable fails.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IMessagesRepository;

import javax.inject.Inject;

import rx.Observable;

public class RemoveComment extends UseCase<Integer> {

    private final IMessagesRepository repository;

    private final IErrorHandlerService errorHandler;

    private final IUserService userService;

    private final ILoggerService logger;

    @Inject
    public RemoveComment(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            IMessagesRepository repository, IErrorHandlerService errorHandler,
                            IUserService userService, ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.userService = userService;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(Integer commentId) {
        // The same Observable instance is passed to handle, so whatever handle returns for it is
        // what subscribers receive after an error; that behavior is defined by the
        // IErrorHandlerService implementation.
        final Observable<Boolean> observable = createObservable(commentId);
        return observable.onErrorResumeNext(errorHandler.handle(observable));
    }

    /*
     * Remove comment with specific id
     */
    Observable<Boolean> createObservable(Integer commentId) {
        // Logged while the chain is built, before subscription; a null id is passed to the
        // repository unchanged.
        logger.d("Remove comment=" + commentId);
        return this.repository.removeComment(commentId);
    }
}
