/*
 * Firebase messaging service that turns incoming data pushes into system notifications and hands
 * refreshed registration tokens to the push service. onCreate fills the injected fields through
 * the app component before Firebase delivers callbacks. onMessageReceived copies the data map into
 * a GcmPushNotification and runs the receivePushNotification use case. For each RemoteNotification
 * the use case emits, it posts a notification whose tap opens LauncherActivity with extras
 * describing either one notification or the list.
 */
package com.welrador.denovo.ui.gcm;

import android.content.Context;
import android.content.Intent;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.GcmPushNotification;
import com.welrador.denovo.domain.models.RemoteNotification;
import com.welrador.denovo.domain.repository.INotificationsRepository;
import com.welrador.denovo.ui.view.activity.LauncherActivity;
import com.welrador.denovo.utils.DIHelper;
import com.welrador.denovo.utils.StringUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class GcmPushReceiver extends FirebaseMessagingService {

    private static final String     TAG = "GcmPushReceiver";
    /**
     * This field is replaced with a fresh NotificationUtils on every notification shown, and each
     * construction also registers the notification channel.
     */
    private        NotificationUtils notificationUtils;

    @Inject
    INotificationPreferenceService notificationPreferenceService;
    @Inject
    INotificationsRepository       notificationsRepository;
    @Inject
    IUserService                   userService;
    @Inject
    ILoggerService                 logger;
    @Inject
    IPushService                   pushService;
    @Inject
    IPreferenceService             preferenceService;
    /**
     * The name qualifier picks this particular UseCase binding out of the app component.
     */
    @Inject
    @Named("receivePushNotification")
    UseCase<GcmPushNotification> receivePushNotification;

    @Inject
    public GcmPushReceiver() {
        // By default DI used by constructor nothing more.
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to follow super.onCreate and come before any callback, because onNewToken
        // and onMessageReceived read these fields and the constructor sets none of them.
        DIHelper.getAppComponent().inject(this);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // The previously stored token is read only for logging, and only whether each token exists
        // is logged, never its value.
        String expiredToken = preferenceService.getString("denovo:reg_token");
        logger.e("Expired token present=%s", !StringUtils.isEmptyOrNull(expiredToken));
        logger.e("New token present=%s", !StringUtils.isEmptyOrNull(token));

        // The new token is always passed on, even when no earlier token was stored.
        pushService.saveToken(token);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        logger.d("Received raw notification=" + remoteMessage.getData());

        Map<String, String> data = remoteMessage.getData();
        // Each payload field goes through StringUtils.escapeNull, so keys missing from the data
        // map do not reach the model as raw nulls.
        GcmPushNotification pushNotification = new GcmPushNotification(
                StringUtils.escapeNull(data.get("type")),
                StringUtils.escapeNull(data.get("key")),
                StringUtils.escapeNull(data.get("message")),
                StringUtils.escapeNull(data.get("pushId"))
        );
        // userId stays 0 when it is absent, empty or not an int; for example "42" gives 42, "abc"
        // gives 0, and "99999999999" overflows int, throws NumberFormatException and also gives 0.
        int id = 0;
        String userId = StringUtils.escapeNull(data.get("userId"));
        if (!StringUtils.isEmptyOrNull(userId)) {
            try {
                id = Integer.parseInt(userId);
            } catch (NumberFormatException ignored) {
            }
        }
        pushNotification.setUserId(id);

        // The subscriber acts on each emitted notification, and errors are only logged, so a
        // failed use case posts nothing.
        receivePushNotification.execute(new DefaultSubscriber<RemoteNotification>() {
            @Override
            public void onNext(RemoteNotification notification) {
                Intent intent = new Intent(getApplicationContext(), LauncherActivity.class);
                // A Single notification carries its own id, type text, key data and guid; any
                // other type opens the list view with the fixed placeholders -1, "none", "none"
                // and "".
                if (notification.getNotificationType() == RemoteNotification.NotificationType.Single) {
                    intent.putExtra("action", "notification");
                    intent.putExtra("notificationId", notification.id());
                    intent.putExtra("type", notification.keyTypeText());
                    intent.putExtra("key", notification.data());
                    intent.putExtra("pushId", notification.getGuid());
                } else {

                    intent.putExtra("action", "list_notification");
                    intent.putExtra("notificationId", -1);
                    intent.putExtra("type", "none");
                    intent.putExtra("key", "none");
                    intent.putExtra("pushId", "");
                }
                // The title is always the fixed text "DeNovo", and NotificationUtils posts nothing
                // when the message is empty.
                showNotificationMessage(getApplicationContext(), "DeNovo", notification.message(), notification.createdAt(), intent);
            }


            @Override
            public void onError(Throwable e) {
                logger.e(e, "Receive push notification failed");
            }
        }, pushNotification);


    }

    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String title, String message, Date timeStamp, Intent intent) {
        // The application context passed in here is the same one the Intent above was built with.
        notificationUtils = new NotificationUtils(context);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }

    /**
     * Showing notification with text and image
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, Date timeStamp, Intent intent, String imageUrl) {
        // The five-argument overload downloads imageUrl and uses a big-picture layout when it
        // decodes into a bitmap.
        notificationUtils = new NotificationUtils(context);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);
    }

}
