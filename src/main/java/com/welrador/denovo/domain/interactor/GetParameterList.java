/*
 * Use case that loads a terminal's parameters and keeps those belonging to one application. The
 * terminal id tpn is fixed at construction, while the application name arrives on each execution
 * as the UseCase parameter. The repository list is filtered by a case-insensitive name match, then
 * the count and each kept parameter are logged. Errors switch the subscriber to
 * IErrorHandlerService's fallback stream.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The String type argument is the application name used as the filter key in
 * buildUseCaseObservable.
 */
public class GetParameterList extends UseCase<String> {

    private final String tpn;
    private final ITerminalRepository repository;
    private final IErrorHandlerService errorHandler;
    private final IUserService userService;
    private final ILoggerService logger;

    @Inject
    public GetParameterList(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            String tpn,
            ITerminalRepository repository,
            IErrorHandlerService errorHandler,
            IUserService userService,
            ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.tpn = tpn;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.userService = userService;
        this.logger = logger;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Observable buildUseCaseObservable(String applicationName) {
        Observable<List<TerminalParameter>> observable = createObservable(applicationName);
        // The fallback is built from the whole chain, including the filter step, so exceptions
        // thrown while filtering are routed to the handler as well.
        return observable.onErrorResumeNext(errorHandler.handle(observable));
    }

    private Observable<List<TerminalParameter>> createObservable(String applicationName) {
        // map runs for every list the repository emits and returns a new list, leaving the source
        // list unmodified.
        return repository.getTerminalParameters(tpn).map(new Func1<List<TerminalParameter>, List<TerminalParameter>>() {
            @Override
            public List<TerminalParameter> call(List<TerminalParameter> terminalParameters) {

                List<TerminalParameter> filtered = new ArrayList<>();

                for(TerminalParameter parameter : terminalParameters) {
                    // Case-insensitive, so "Retail" matches "RETAIL". A null applicationName
                    // matches nothing, because equalsIgnoreCase(null) returns false. A parameter
                    // whose own applicationName() is null throws a NullPointerException here,
                    // which becomes an error for the handler.
                    if(parameter.applicationName().equalsIgnoreCase(applicationName)) {
                        filtered.add(parameter);
                    }
                }

                // When nothing matches, an empty list is emitted rather than an error.
                return filtered;
            }
        }).doOnNext(new Action1<List<TerminalParameter>>() {
            @Override
            public void call(List<TerminalParameter> terminalParameters) {
                // This runs after filtering, so the count covers kept parameters only. For
                // example, 3 matches out of 10 logs count='3'.
                logger.d("Loaded parameters (count='%d')", terminalParameters.size());
                for(TerminalParameter parameter : terminalParameters) {
                    // Each kept parameter is logged at verbose level through its toString.
                    logger.v("Loaded parameter=" + parameter);
                }
            }
        });
    }
}
