/*
 * Use case that submits a PasswordChange to the auth repository and returns the repository's
 * Boolean observable. The PasswordChange carries the user name, old password, new password and
 * confirmation. Errors are routed through the error handler service, and the observable it returns
 * takes over if the request fails.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.PasswordChange;
import com.welrador.denovo.domain.repository.IAuthRepository;

import javax.inject.Inject;

import rx.Observable;

public class ChangePassword extends UseCase<PasswordChange> {

    private final IAuthRepository authRepository;
    private final IErrorHandlerService errorHandler;
    private final IUserService userService;
    private final ILoggerService logger;

    @Inject
    public ChangePassword(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                          IAuthRepository authRepository, IErrorHandlerService errorHandler, IUserService userService,
                          ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.authRepository = authRepository;
        this.errorHandler = errorHandler;
        this.userService = userService;
        this.logger = logger;
    }

    /**
     * The same observable is both the source and the argument passed to errorHandler.handle.
     * handle is called once, when the observable is built, and its result replaces the stream only
     * if the source signals an error.
     */
    @Override
    protected Observable buildUseCaseObservable(PasswordChange model) {
        Observable<Boolean> observable = this.createObservable(model);
        return observable.onErrorResumeNext(errorHandler.handle(observable));
    }

    /**
     * The log line runs at build time, not at subscription.
     */
    private Observable<Boolean> createObservable(PasswordChange model) {
        logger.d("Change password");
        // The four values are forwarded in this order. The confirmation is passed as-is and is not
        // compared with the new password here.
        return this.authRepository.changePassword(model.userName(), model.oldPassword(), model.newPassword(),
                model.newPasswordConfirmation());
    }
}
