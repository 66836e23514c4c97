/*
 * Builds and posts system notifications on the "default" channel. The constructor registers that
 * channel on Android 8 and later before any notification is built. showNotificationMessage wraps
 * the given Intent in a PendingIntent and, when an image URL passes its checks and the download
 * decodes into a bitmap, posts a big-picture notification; otherwise it posts an inbox-style text
 * one. Each notification and each PendingIntent gets a random id, so new posts normally appear
 * beside earlier ones instead of replacing them. getBitmapFromURL performs a blocking HTTP
 * download on the calling thread.
 */
package com.welrador.denovo.ui.gcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import com.welrador.denovo.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Random;

import javax.inject.Inject;

public class NotificationUtils {

    private static String TAG = "NotificationUtils";

    /**
     * The context is used for the PendingIntent, resources, the package name and the
     * NotificationManager, so it has to stay valid while notifications are being built.
     */
    private Context mContext;

    /**
     * Constructing the class also registers the channel, so a notification built right after
     * creation already has the "default" channel on Android 8 and later.
     */
    @Inject
    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
        initChannel(mContext);
    }

    /**
     * Showing notification with text only
     */
    public void showNotificationMessage(String title, String message, Date timeStamp, Intent intent) {
        // A null imageUrl always leads to the text-only layout.
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /**
     * Showing notification with text and image
     */
    public void showNotificationMessage(String title, String message, Date timeStamp, Intent intent, String imageUrl) {
        // TextUtils.isEmpty is true for both null and "", so a blank message posts nothing and
        // leaves the Intent unchanged.
        if (TextUtils.isEmpty(message))
            return;

        // CLEAR_TOP with SINGLE_TOP brings back an existing LauncherActivity in the task and
        // delivers the Intent to it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // A random request code gives each notification its own PendingIntent slot, so earlier
        // notifications keep their intents; FLAG_CANCEL_CURRENT fills the slot with this intent
        // and its extras. Android 12 and later require the mutability flag.
        final PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        mContext,
                        new Random().nextInt(),
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );

        // The channel id has to equal the id registered in initChannel, or the notification is not
        // shown on Android 8 and later.
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, "default");

        // This builds an android.resource URI to the raw resource named notification in this app's
        // package.
        final Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + mContext.getPackageName() + "/raw/notification");

        if (!TextUtils.isEmpty(imageUrl)) {

            // A non-empty imageUrl that is 4 characters or shorter or fails the WEB_URL pattern
            // posts a text-only notification.
            if (imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {

                // The download runs on the caller's thread, and a null bitmap means the download
                // or the decode failed.
                Bitmap bitmap = getBitmapFromURL(imageUrl);

                if (bitmap != null) {
                    showBigNotification(bitmap, mBuilder, R.mipmap.ic_launcher, title, message, timeStamp, resultPendingIntent, alarmSound);
                } else {
                    showSmallNotification(mBuilder, R.mipmap.ic_launcher, title, message, timeStamp, resultPendingIntent, alarmSound);
                }
            } else {
                showSmallNotification(mBuilder, R.mipmap.ic_launcher, title, message, timeStamp, resultPendingIntent, alarmSound);
            }
        } else {
            showSmallNotification(mBuilder, R.mipmap.ic_launcher, title, message, timeStamp, resultPendingIntent, alarmSound);
        }
    }

    /**
     * Posts a text notification built with InboxStyle.
     */
    private void showSmallNotification(NotificationCompat.Builder mBuilder, int icon, String title, String message, Date timeStamp, PendingIntent resultPendingIntent, Uri alarmSound) {

        // Each newline-separated part of the message becomes its own inbox line; for example
        // "a\nb" gives two lines, and a message with no newline gives one.
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

        String[] strings = message.split("\n");
        for (String string : strings) {
            inboxStyle.addLine(string);
        }

        Notification notification;
        // When the same builder setter is called twice the later call wins, so the time shown is
        // the timestamp (0 when it is null) and the small icon is the silhouette drawable. The
        // launcher icon is used only as the large icon, and DEFAULT_ALL asks for the default
        // sound, vibration and lights.
        notification = mBuilder.setSmallIcon(icon).setTicker(title).setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setStyle(inboxStyle)
                .setWhen(getTimeMilliSec(timeStamp))
                .setSmallIcon(getSmallNotificationIcon())
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), icon))
                .setContentText(message)
                .build();

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // A random id keeps this notification from replacing an earlier one, apart from the rare
        // case where two random ids are equal.
        notificationManager.notify(new Random().nextInt(), notification);
    }

    /**
     * Posts a notification with the downloaded bitmap as a big picture.
     */
    private void showBigNotification(Bitmap bitmap, NotificationCompat.Builder mBuilder, int icon, String title, String message, Date timeStamp, PendingIntent resultPendingIntent, Uri alarmSound) {
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        // Html.fromHtml strips markup so the summary shows plain text, while the content text
        // below keeps the raw message.
        bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
        bigPictureStyle.bigPicture(bitmap);
        Notification notification;

        notification = mBuilder.setSmallIcon(icon).setTicker(title).setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setStyle(bigPictureStyle)
                .setWhen(getTimeMilliSec(timeStamp))
                .setSmallIcon(getSmallNotificationIcon())
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), icon))
                .setContentText(message)
                .build();

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(new Random().nextInt(), notification);
    }

    /**
     * Downloading push notification image before displaying it in
     * the notification tray
     */
    public Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                try {
                    // The inner finally blocks close the stream and then disconnect, whether
                    // decoding succeeds or throws.
                    return BitmapFactory.decodeStream(input);
                } finally {
                    input.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Plays the raw notification sound once; any exception, including a null Ringtone, is printed
     * and the call does nothing more.
     */
    public void playNotificationSound() {
        try {
            Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                    + "://" + mContext.getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(mContext, alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null timestamp maps to 0 instead of throwing.
     */
    public static long getTimeMilliSec( Date timeStamp ) {
        if ( timeStamp == null )
            return 0;
        return timeStamp.getTime();
    }

    /**
     * Below API 26 there are no channels and notifications ignore the channel id. Creating a
     * channel whose id already exists does not add a second channel, so calling this on every
     * construction leaves a single "default" channel.
     */
    private void initChannel( Context context) {
// in order to use NotificationChannel need android 8 oreo
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // This id must match the one passed to NotificationCompat.Builder.
        String id = "default";

        CharSequence name = "Notifications";
        String description = "Notifications";
        int important = NotificationManager.IMPORTANCE_DEFAULT;


        NotificationChannel channel = new NotificationChannel(id, name, important);
        channel.setDescription(description);

        notificationManager.createNotificationChannel(channel);

    }

    /**
     * Returns the small icon that replaces the launcher icon on every notification posted.
     */
    private int getSmallNotificationIcon() {
        return R.drawable.ic_app_silhouette;
    }
}
