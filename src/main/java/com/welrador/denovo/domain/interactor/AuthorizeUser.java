/*
 * Use case that authorizes a Login through the auth repository and, if the user's role is
 * accepted, records that user across several services. The repository's observable is flat-mapped:
 * an unsupported role becomes an error. Any other role triggers, in order, the analytics calls,
 * removal of two stored preferences, storing the user and push registration; the user is then
 * emitted downstream.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IAnalyticService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.UserRoleNotSupportedException;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Login;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.domain.repository.IAuthRepository;

import javax.inject.Inject;

import rx.Observable;

public class AuthorizeUser extends UseCase<Login> {

    private final IAuthRepository authRepository;
    private final IUserService userService;
    private final IPushService pushService;
    private final ILoggerService logger;
    private final IAnalyticService analytic;
    private final IPreferenceService preferenceService;

    @Inject
    public AuthorizeUser(IAuthRepository authRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         IUserService userService, IPushService pushService, ILoggerService logger, IAnalyticService analytic,
                         IPreferenceService preferenceService) {
        super(threadExecutor, postExecutionThread);
        this.authRepository = authRepository;
        this.userService = userService;
        this.pushService = pushService;
        this.logger = logger;
        this.analytic = analytic;
        this.preferenceService = preferenceService;
    }

    @Override
    protected Observable buildUseCaseObservable(Login model) {
        return this.authRepository.authorize(model.login(), model.password())
                .flatMap(u -> {

                    // Undefined, Admin and NotAuthenticated users are rejected before any side
                    // effect, so a rejected user is never stored, tracked or registered for push.
                    // Every other role passes.
                    if (u.role() == User.Role.Undefined || u.role() == User.Role.Admin ||
                            u.role() == User.Role.NotAuthenticated) {
                        return Observable.error(new UserRoleNotSupportedException());
                    }

                    // These steps run inside flatMap, once per user emitted by the repository, on
                    // the thread that delivers that emission.
                    analytic.setUser(u);
                    analytic.sendEvent("User", "Authorized", u.userName());
                    // Both inventory authentication keys are removed, so no earlier value under
                    // them survives a new login.
                    preferenceService.remove("inventory_authentication_expired");
                    preferenceService.remove("inventory_authentication");
                    // The user is stored before push registration runs.
                    this.userService.setUser(u);
                    this.pushService.register();
                    // Emits the same user object that was stored, as a one-item observable that
                    // then completes.
                    return Observable.just(u);
                });
    }
}
