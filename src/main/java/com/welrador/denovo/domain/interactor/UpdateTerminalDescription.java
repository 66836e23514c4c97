/*
 * Sends a changed TerminalDescription to the terminal repository and emits the repository's
 * Boolean result through the UseCase base class. The base class runs the work on the thread
 * executor and delivers results on the post-execution thread. Repository errors are replaced by
 * whatever observable the error handler service builds from the same source observable.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.TerminalDescription;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import javax.inject.Inject;

import rx.Observable;

public class UpdateTerminalDescription extends UseCase<TerminalDescription>
{
    private final IErrorHandlerService errorHandlerService;
    private final IUserService userService;
    private final ILoggerService logger;
    private final ITerminalRepository repository;

    @Inject
    public UpdateTerminalDescription ( ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       IErrorHandlerService errorHandlerService,
                                       IUserService userService,
                                       ILoggerService logger,
                                       ITerminalRepository repository )
    {
        super ( threadExecutor, postExecutionThread );
        this.errorHandlerService = errorHandlerService;
        this.userService = userService;
        this.logger = logger;
        this.repository = repository;
    }

    /**
     * UseCase.execute subscribes to this result, and the one-argument execute passes a null
     * description straight through to the repository. If the repository observable fails,
     * onErrorResumeNext switches to the observable the error handler built from that same source,
     * so subscribers see its outcome instead of the raw error.
     */
    @Override
    protected Observable buildUseCaseObservable ( TerminalDescription description )
    {
        // prepare observable
        Observable<Boolean> observable = createObservable ( description );

        // wrap errors
        return observable.onErrorResumeNext ( errorHandlerService.handle ( observable ) );
    }

    private Observable<Boolean> createObservable ( TerminalDescription description )
    {
        return repository.updateTerminalDescription ( description );
    }
}
