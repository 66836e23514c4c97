/*
 * Asks the auth repository to reset a password from a ResetPasswordModel and returns the
 * repository's Boolean stream. Any failure in that stream is replaced by a stream obtained from
 * the error handler.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.ResetPasswordModel;
import com.welrador.denovo.domain.repository.IAuthRepository;

import javax.inject.Inject;

import rx.Observable;

public class ResetPassword extends UseCase<ResetPasswordModel> {
    private final IAuthRepository authRepository;
    private final IErrorHandlerService errorHandler;
    private final IUserService userService;
    private final ILoggerService logger;

    @Inject
    public ResetPassword(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         IAuthRepository authRepository,
                         IErrorHandlerService errorHandler,
                         IUserService userService,
                         ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.authRepository = authRepository;
        this.errorHandler = errorHandler;
        this.userService = userService;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(ResetPasswordModel model) {
        // The stream carries Boolean values, not the model type the use case is declared over. The
        // raw Observable return type lets that stream be returned unchanged.
        Observable<Boolean> result = createObservable(model);
        // handle receives the unwrapped stream and is called now, during building. Its returned
        // stream replaces the original only if the original signals an error.
        return result.onErrorResumeNext(this.errorHandler.handle(result));
    }

    private Observable<Boolean> createObservable(final ResetPasswordModel model) {
        // The reset token is a secret and is kept out of the log
        this.logger.d("Reset password with token");
        // No doOnNext is attached, so results are not logged, and whatever the repository emits
        // reaches subscribers as it is.
        return authRepository.resetPassword(model);
    }
}
