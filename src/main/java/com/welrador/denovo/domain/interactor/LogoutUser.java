package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.utils.PreferencesConst;

import javax.inject.Inject;

import rx.Observable;

/**
 * Ends the session locally: drops the push registration (while the user is still known), the
 * stored token, the inventory token and the received notification ids, then clears the user.
 * There is no server-side logout. Completes without emitting; params are ignored.
 */
public class LogoutUser extends UseCase<Object> {

    private final IPreferenceService preferenceService;
    private final IUserService userService;
    private final IPushService pushService;
    private final ILoggerService logger;
    private final INotificationPreferenceService notificationPreferenceService;

    @Inject
    public LogoutUser(ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread,
                      IPreferenceService preferenceService,
                      IUserService userService,
                      IPushService pushService,
                      ILoggerService logger,
                      INotificationPreferenceService notificationPreferenceService) {
        super(threadExecutor, postExecutionThread);
        this.preferenceService = preferenceService;
        this.userService = userService;
        this.pushService = pushService;
        this.logger = logger;
        this.notificationPreferenceService = notificationPreferenceService;
    }

    @Override
    protected Observable buildUseCaseObservable(Object params) {
        return Observable.create(subscriber -> {
            logger.d("Logout user");
            // unregister() checks the signed-in user, so it runs before the user is cleared.
            pushService.unregister();
            preferenceService.remove(PreferencesConst.PREFS_AUTHENTICATION);
            preferenceService.remove(PreferencesConst.PREFS_AUTHENTICATION_INVENTORY);
            preferenceService.remove(PreferencesConst.PREFS_AUTHENTICATION_INVENTORY_EXPIRED);
            notificationPreferenceService.clear();
            userService.setUser(null);
            subscriber.onCompleted();
        });
    }
}
