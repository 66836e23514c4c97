/*
 * Turns the terminal parameters stored for one terminal into a list of applications, one entry per
 * application name. buildUseCaseObservable wraps the repository stream from createObservable with
 * the error handler fallback. The tpn string is fixed at construction and used on every run. Each
 * emitted list is built fresh inside map, so no state is shared between emissions.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.TerminalApplication;
import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetApplicationList extends UseCase<Object> {

    /**
     * Terminal key passed to getTerminalParameters each time the stream is built; it is final, so
     * it cannot change after construction.
     */
    private final String tpn;
    private final ITerminalRepository repository;
    private final IErrorHandlerService errorHandler;
    private final IUserService userService;
    private final ILoggerService logger;

    @Inject
    public GetApplicationList(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          String tpn,
                          ITerminalRepository repository,
                          IErrorHandlerService errorHandler,
                          IUserService userService,
                          ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.tpn          = tpn;
        this.repository   = repository;
        this.errorHandler = errorHandler;
        this.userService  = userService;
        this.logger       = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(Object params) {
        Observable<List<TerminalApplication>> observable = createObservable();
        // handle receives the same source observable and is called now, while the stream is built;
        // on any error the subscriber is switched to the observable it returns.
        return observable.onErrorResumeNext(errorHandler.handle(observable));
    }

    private Observable<List<TerminalApplication>> createObservable() {
        return repository.getTerminalParameters(tpn)
                .map(response -> {
                    List<TerminalApplication> applicationList = new ArrayList<>();
                    if (!ListUtils.isEmpty(response)) {
                        for (TerminalParameter params : response) {
                            // Every application gets id 0, and contains relies on
                            // TerminalApplication.equals, so duplicates are dropped only as far as
                            // that equals says; first occurrences keep their order, e.g. names A,
                            // A, B give [A, B] when equal fields mean equal objects.
                            TerminalApplication application = new TerminalApplication(0, params.applicationName());
                            if (!applicationList.contains(application))
                                applicationList.add(application);
                        }
                    }
                    return ListUtils.escapeNull(applicationList);
                });
    }
}
