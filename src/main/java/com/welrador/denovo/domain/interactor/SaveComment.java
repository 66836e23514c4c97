/*
 * Saves a comment through the messages repository. It logs the request and each saved comment the
 * repository returns. Errors from the save are swapped for a stream supplied by the error handler,
 * and the executors are only forwarded to the UseCase superclass.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Comment;
import com.welrador.denovo.domain.repository.IMessagesRepository;

import javax.inject.Inject;

import rx.Observable;

public class SaveComment extends UseCase<Comment> {

    private final IMessagesRepository repository;
    private final IErrorHandlerService errorHandler;
    private final IUserService userService;
    private final ILoggerService logger;

    @Inject
    public SaveComment(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                       IMessagesRepository repository, IErrorHandlerService errorHandler,
                       IUserService userService, ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.userService = userService;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(Comment comment) {
        Observable<Comment> result = createObservable(comment);
        // handle is called with the unwrapped save stream while the observable is built, not when
        // an error arrives. Its stream is used only after a failure.
        return result.onErrorResumeNext(this.errorHandler.handle(result));
    }

    private Observable<Comment> createObservable(final Comment comment) {
        this.logger.d("Save comment=" + comment);
        // The request log runs once, at build time. The doOnNext log runs per emitted comment, and
        // only on the repository's own items: it sits before onErrorResumeNext, so items from the
        // error handler's stream are not logged.
        return this.repository.saveComment(comment)
                .doOnNext(result -> logger.d("Comment saved=" + result));
    }
}
