/*
 * Use case that passes a Login's credentials to the auth repository's disclaimer acceptance and
 * returns the repository's observable unchanged. The constructor forwards the executor and the
 * post-execution thread to UseCase, and Dagger builds instances through AcceptDisclaimer_Factory.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Login;
import com.welrador.denovo.domain.repository.IAuthRepository;

import javax.inject.Inject;

import rx.Observable;

public class AcceptDisclaimer extends UseCase<Login> {

    private final IAuthRepository authRepository;
    private final IUserService userService;
    private final ILoggerService logger;

    @Inject
    public AcceptDisclaimer(IAuthRepository authRepository, ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread, IUserService userService, ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.authRepository = authRepository;
        this.userService = userService;
        this.logger = logger;
    }

    /**
     * The log line runs when the observable is built, not when it is subscribed. The model must be
     * non-null, because login() and password() are read from it directly.
     */
    @Override
    protected Observable buildUseCaseObservable(Login model) {
        logger.d("Accept disclaimer");
        return this.authRepository.acceptDisclaimer(model.login(), model.password());
    }
}
