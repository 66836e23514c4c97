/*
 * Fetches poll answers matching a PollAnswersFilter, but only while the user service reports
 * merchant mode; otherwise the stream fails at once. The error handler's handle() result is
 * attached as the fallback for any failure, including the non-merchant one.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.PollAnswer;
import com.welrador.denovo.domain.models.filter.PollAnswersFilter;
import com.welrador.denovo.domain.repository.IPollRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetPollAnswerList extends UseCase<PollAnswersFilter> {

    private final IPollRepository pollRepository;

    private final IUserService userService;
    private final IErrorHandlerService errorHandler;

    private final ILoggerService logger;

    @Inject
    public GetPollAnswerList(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                IPollRepository pollRepository,
                                IUserService userService,
                                IErrorHandlerService errorHandler,
                                ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.pollRepository = pollRepository;
        this.userService = userService;
        this.errorHandler = errorHandler;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(PollAnswersFilter filter) {
        Observable<List<PollAnswer>> observable = createObservable(filter);
        return observable.onErrorResumeNext(errorHandler.handle(observable));
    }

    protected Observable<List<PollAnswer>> createObservable(PollAnswersFilter filter) {
        // Merchant mode is read when the observable is built, not when it is subscribed, so a
        // later mode change does not affect an already built stream.
        if (userService.isMerchantMode()) {
            return pollRepository.getPollAnswersWithFilter(filter);
        } else {
            return Observable.error(new Throwable("Error"));
        }
    }
}
