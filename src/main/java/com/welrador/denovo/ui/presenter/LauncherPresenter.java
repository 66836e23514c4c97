/*
 * Decides the first screen at app start. initialize sends an open event, then routes on the last
 * path segment of an optional data Uri: resetPassword, notification, list_notification, or the
 * default path. Each route starts the authorization check and picks a screen from its outcome; the
 * notification route also marks the notification read before showing the list. Matched routes
 * return early, so one call starts one check; a resetPassword link without a token, or any other
 * segment, falls through to the default path.
 */
package com.welrador.denovo.ui.presenter;

import android.net.Uri;

import com.welrador.denovo.domain.IAnalyticService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.RemoteNotification;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.ui.view.presenter.ILaucherView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class LauncherPresenter extends BasePresenter<ILaucherView> implements Presenter {

    /**
     * Field-injected after construction, so it is null inside the constructor; initialize needs it
     * set.
     */
    @Inject IAnalyticService analyticService;

    /**
     * Injected as a raw UseCase; every subscriber here receives a User.
     */
    private UseCase<Object> checkAuthorizationUserUseCase;
    private IUserService userService;
    private final UseCase<RemoteNotification> markNotificationAsRead;

    @Inject
    public LauncherPresenter(@Named("checkAuthorizationUser") UseCase checkAuthorizationUserUseCase, ILoggerService logger, IUserService userService,
                             @Named("markNotificationAsRead") UseCase<RemoteNotification> markNotificationAsRead) {
        super(logger);
        this.checkAuthorizationUserUseCase = checkAuthorizationUserUseCase;
        this.userService = userService;
        this.markNotificationAsRead = markNotificationAsRead;
    }

    @Override
    public void destroy() {
        checkAuthorizationUserUseCase.unsubscribe();
        markNotificationAsRead.unsubscribe();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    public void initialize(Uri dataUri)  {
        analyticService.sendEvent("App", "Open app");
        // A null Uri or one without path segments goes straight to the default path.
        if (dataUri != null && dataUri.getLastPathSegment() != null) {
            logger.e("Initialize with dataUri");
            String action = dataUri.getLastPathSegment();
            logger.d("Action launcher='%s'", action);
            // Segments match case-insensitively, so ResetPassword also matches.
            if (action.equalsIgnoreCase("resetPassword")) {
                if (dataUri.getQueryParameterNames().contains("token")) {
                    String token = dataUri.getQueryParameter("token");
                    // Success and failure both show the reset screen with the token; the outcome
                    // of the check is only logged.
                    checkAuthorizationUserUseCase.execute(new DefaultSubscriber<User>() {
                        @Override
                        public void onNext(User user) {
                            logger.e("Show reset password");
                            view.showResetPassword(token);
                        }

                        @Override
                        public void onError(Throwable exc) {
                            logger.e(exc, "Laucher failed");
                            view.showResetPassword(token);
                        }
                    });
                    return;
                }
            } else if (action.equalsIgnoreCase("notification")) {
                // Copies every query parameter; getQueryParameter returns the first value, so a
                // repeated name keeps one entry.
                Map<String, String> parameters = new HashMap<>();
                for (String queryParameter : dataUri.getQueryParameterNames()) {
                    parameters.put(queryParameter, dataUri.getQueryParameter(queryParameter));
                }

                // An absent or unreadable notificationId leaves -1.
                int notificationId = -1;
                if (parameters.containsKey("notificationId")) {
                    try {
                        // "12" gives 12; "abc" is logged and notificationId stays -1.
                        notificationId = Integer.valueOf(parameters.get("notificationId"));
                    } catch (NumberFormatException exc) {
                        logger.e(exc, "Invalid notificationId");
                    }
                }

                // Type and key are null when absent from the Uri, since Map.get returns null for
                // missing keys.
                RemoteNotification notification = new RemoteNotification(notificationId,
                        userService.user().userId(), parameters.get("type"), parameters.get("key"), "");
                notification.setGuid(parameters.get("pushId"));
                checkAuthorizationUserUseCase.execute(new DefaultSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                    // Marking starts only after authorization succeeds, and the list is shown
                    // whether it succeeds or fails.
                    markNotificationAsRead.execute(new DefaultSubscriber<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            view.showNotificationList(parameters);
                        }

                        @Override
                        public void onError(Throwable exc) {
                            logger.e(exc, "Can not mark failed");
                            view.showNotificationList(parameters);
                        }
                    }, notification);
                    }

                    @Override
                    public void onError(Throwable exc) {
                        logger.e(exc, "Laucher failed");
                        // Failed authorization shows login and the notification is not marked.
                        view.showLogin();
                    }
                });
                return;
            } else if (action.equalsIgnoreCase("list_notification")) {

                checkAuthorizationUserUseCase.execute(new DefaultSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        logger.e("Show notification list");
                        // An empty map passes no notification details to the list screen.
                        view.showNotificationList(new HashMap<String, String>());
                    }

                    @Override
                    public void onError(Throwable exc) {
                        logger.e(exc, "Laucher failed");
                        view.showLogin();
                    }
                });
                return;
            }
        }

        logger.e("Run default logic");
        // Reached with no Uri, no path segment, an unmatched segment, or a reset link without a
        // token.
        checkAuthorizationUserUseCase.execute(new DefaultSubscriber<User>() {
            @Override
            public void onNext(User user) {
                view.showMain(user);
            }

            @Override
            public void onError(Throwable exc) {
                logger.e(exc, "Laucher failed");
                view.showLogin();
            }
        });
    }
}
