/*
 * Use case that fetches a list of messages matching a MessagesFilter. Unlike the id-based use
 * cases, the filter is supplied on each execution rather than at construction.
 * buildUseCaseObservable logs the filter, takes the repository stream unchanged, and attaches
 * IErrorHandlerService's fallback through onErrorResumeNext.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Message;
import com.welrador.denovo.domain.models.filter.MessagesFilter;
import com.welrador.denovo.domain.repository.IMessagesRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * The type argument makes the execution parameter arrive typed as MessagesFilter, so no cast is
 * needed in buildUseCaseObservable.
 */
public class GetMessageList extends UseCase<MessagesFilter> {

    private final IMessagesRepository repository;
    private final IErrorHandlerService errorHandler;
    private final IUserService userService;
    private final ILoggerService logger;

    @Inject
    public GetMessageList(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            IMessagesRepository repository,
            IErrorHandlerService errorHandler,
            IUserService userService,
            ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.userService = userService;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(MessagesFilter filter) {
        Observable<List<Message>> observable = createObservable(filter);
        // handle is evaluated eagerly on the original stream. On error the subscriber continues
        // with the observable it returned.
        return observable.onErrorResumeNext(errorHandler.handle(observable));
    }

    private Observable<List<Message>> createObservable(MessagesFilter filter) {
        // The concatenation uses the filter's toString, so a null filter logs as "null" instead of
        // failing here. What happens to a null filter after that is up to the repository.
        logger.d("Get message list with filter=" + filter);

        return repository.getMessages(filter);
    }
}
