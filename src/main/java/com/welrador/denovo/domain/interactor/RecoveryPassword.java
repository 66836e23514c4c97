/*
 * Asks the auth repository to start password recovery for a login and passes on its Boolean
 * result. buildUseCaseObservable hands the login straight to createObservable, which logs it and
 * returns the repository's Observable without any validation or error mapping of its own.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IAuthRepository;

import javax.inject.Inject;

import rx.Observable;

public class RecoveryPassword extends UseCase<String> {

    private final IAuthRepository authRepository;

    private final ILoggerService logger;

    @Inject
    public RecoveryPassword(IAuthRepository authRepository, ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread,
                     ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.authRepository = authRepository;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(String login) {
        return createObservable(login);
    }

    protected Observable<Boolean> createObservable(String login) {
        // Logged when the chain is built; a null or empty login is forwarded to the repository
        // unchanged.
        logger.d("Recovery password for login=" + login);
        return authRepository.recoveryPassword(login);
    }
}
