/*
 * Turns an incoming push payload into a stored RemoteNotification and, once earlier messages have
 * been recorded in the notification preferences, rewrites it into a summary of unread
 * notifications. createObservable applies three checks in order, authentication, target user and
 * payload validity, each of which returns an error Observable. It then builds the notification,
 * saves it, stamps it with the returned id, and records its message in the preference list. If
 * that list was empty before the add, the notification is emitted as is; otherwise unread
 * notifications are loaded and counted into a new message.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.UserNotAuthenticatedException;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.GcmPushNotification;
import com.welrador.denovo.domain.models.RemoteNotification;
import com.welrador.denovo.domain.repository.INotificationsRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class ReceivePushNotification extends UseCase<GcmPushNotification> {

    private final IUserService userService;

    private final INotificationsRepository notificationsRepository;

    private final ILoggerService logger;

    private final INotificationPreferenceService notificationPreferenceService;

    @Inject
    public ReceivePushNotification(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                   IUserService userService,
                                   INotificationsRepository notificationsRepository,
                                   ILoggerService logger,
                                   INotificationPreferenceService notificationPreferenceService) {
        super(threadExecutor, postExecutionThread);
        this.userService = userService;
        this.notificationsRepository = notificationsRepository;
        this.logger = logger;
        this.notificationPreferenceService = notificationPreferenceService;
    }

    @Override
    protected Observable buildUseCaseObservable(GcmPushNotification notification) {
        return createObservable(notification);
    }

    private Observable<RemoteNotification> createObservable(GcmPushNotification notification) {
        // Logged before any check, so rejected payloads are logged as well.
        logger.d("Received push notification=" + notification);
        // Authentication is checked first because the following steps call userService.user(),
        // which is only reached for a signed-in user.
        if (!userService.isAuthenticated()) {
            return Observable.error(new UserNotAuthenticatedException());
        }

        // A target user id of 0 skips the match, so the payload is accepted for whoever is signed
        // in; any other id must equal the current user's id.
        if (notification.getUserId() != 0) {
            if (!userService.user().userId().equals(notification.getUserId())) {
                return Observable.error(new Exception("Target user not logged in"));
            }
        }

        // Validity is checked after the user checks, so an invalid payload addressed to another
        // user reports the user mismatch instead.
        if (!notification.isValid()) {
            return Observable.error(new Exception("Not Invalid"));
        }

        // The id starts at -1 until the repository returns one, and the owner is always the
        // signed-in user rather than the payload's user id, so a payload targeted at 0 still gets
        // a real owner.
        final RemoteNotification remoteNotification = new RemoteNotification(
                -1,
                userService.user().userId(),
                notification.type(),
                notification.data(),
                notification.message());
        // The constructor takes no guid, so it is copied from the payload separately.
        remoteNotification.setGuid(notification.getGuid());

        logger.v("Prepared remote notification=" + remoteNotification);

        final ReceivePushNotification useCase = this;

        return notificationsRepository.saveNotification(remoteNotification)
                .flatMap((notificationId) -> {
                    // The id from the save is set on the same object that is emitted, so
                    // subscribers see the stored id in both branches.
                    remoteNotification.setId(notificationId);
                    // The list is read before the current message is added, and the size check
                    // below relies on that earlier read: with an empty list, the new notification
                    // is emitted unchanged and the unread query is skipped.
                    List<String> notifications = useCase.notificationPreferenceService.getNotifications();
                    useCase.notificationPreferenceService.addNotification(notification.message());
                    if (notifications.size() == 0) {
                        return Observable.just(remoteNotification);
                    }
                    return useCase.notificationsRepository.getUnreadNotificationsForUser(useCase.userService.user().userId())
                            .map((list) -> {
                                // Only these four key types get a per-type line; unread items with
                                // any other key type are skipped by containsKey but still count in
                                // the headline total. For example, three unread items of which two
                                // are BatchReport give the headline for 3 plus one line with
                                // BatchReport's value and 2.
                                final Map<RemoteNotification.NotificationKeyType, Integer> m = new HashMap<>();
                                m.put(RemoteNotification.NotificationKeyType.RiskManagement, 0);
                                m.put(RemoteNotification.NotificationKeyType.BatchReport, 0);
                                m.put(RemoteNotification.NotificationKeyType.TpnCreated, 0);
                                m.put(RemoteNotification.NotificationKeyType.TpnUpdated, 0);
                                for (RemoteNotification i : list) {
                                    if (m.containsKey(i.keyType())) {
                                        m.put(i.keyType(), m.get(i.keyType()) + 1);
                                    }
                                }

                                String message = String.format("You have %d unread notifications", list.size());
                                // HashMap iteration order is not fixed, so the per-type lines may
                                // appear in any order; types with a count of 0 are left out.
                                for (Map.Entry<RemoteNotification.NotificationKeyType, Integer> i : m.entrySet()) {
                                    if (i.getValue() <= 0) {
                                        continue;
                                    }
                                    message += String.format("\n%s - %d", i.getKey().value(), i.getValue());
                                }

                                // The type becomes Several and the single message is replaced by
                                // the summary text before the same object is emitted.
                                remoteNotification.setNotificationType(RemoteNotification.NotificationType.Several);
                                remoteNotification.setMessage(message);
                                return remoteNotification;
                            });
                });
    }
}
