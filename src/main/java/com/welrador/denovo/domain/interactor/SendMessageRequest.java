/*
 * Sends a message request through the messages repository and, when the request carries message
 * text, then saves that text as a comment through the same repository. The request model is
 * changed before it is sent: a null or empty reason is replaced with a fixed default text. The
 * comment is only built after the repository's request observable emits. Each emission of the
 * chain is true, and any error is swapped for the observable that the error handler builds from
 * the chain.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Comment;
import com.welrador.denovo.domain.models.Message;
import com.welrador.denovo.domain.models.MessageRequest;
import com.welrador.denovo.domain.repository.IMessagesRepository;

import java.util.Date;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SendMessageRequest extends UseCase<MessageRequest> {

    private final IMessagesRepository repository;
    private final IErrorHandlerService errorHandler;
    private final IUserService userService;
    private final ILoggerService logger;

    @Inject
    public SendMessageRequest(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              IMessagesRepository repository, IErrorHandlerService errorHandler, IUserService userService,
                              ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.userService = userService;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(MessageRequest messageRequest) {

        Observable<Boolean> observable = createObservable(messageRequest);
        // onErrorResumeNext hands subscribers the observable that errorHandler.handle builds from
        // the original chain, so a failure reaches them through the handler and never as a raw
        // error from this use case.
        return observable.onErrorResumeNext(errorHandler.handle(observable));
    }

    private Observable<Boolean> createObservable(MessageRequest model) {

        // Null and "" both count as missing; the model is changed in place, so the log line below
        // and the repository both see the default reason.
        if (model.reason() == null || model.reason().isEmpty()) {
            model.setReason("Created via DeNovo");
        }

        logger.d("Send message request=" + model);
        return repository.messageRequest(model).flatMap(new Func1<MessageRequest, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(MessageRequest messageRequest) {

                // The emitted MessageRequest is ignored and the original model is checked, so a
                // null or "" message ends with true and no second repository call.
                if (model.message() == null || model.message().isEmpty()) {
                    return Observable.just(true);
                }
                else {
                    // Id -1 and canEdit true are fixed; the author is the current user's name, and
                    // the comment is linked to a Message built from the request's id.
                    Comment comment = new Comment(-1);
                    comment.setComment(model.message());
                    comment.setDate(new Date());
                    comment.setCanEdit(true);
                    comment.setUserName(userService.user().userName());
                    comment.setMessage(new Message(model.id()));

                    return repository.saveComment(comment)
                            .map(new Func1<Comment, Boolean>() {
                                @Override
                                public Boolean call(Comment comment) {
                                    // The saved comment is dropped, so subscribers only learn that
                                    // the save succeeded.
                                    return true;
                                }
                            });
                }
            }
        });
    }
}
