/*
 * Holds the key strings read from push-notification payloads, the action values they carry, and a
 * notification title.
 */
package com.welrador.denovo;

/**
 * Constants used in project.
 */
public class DenovoConst {
    // Notification data keys
    public static final String NOTIFICATION_TYPE = "type";
    /**
     * Key values differ from the constant names, for example NOTIFICATION_DATA is "key", so
     * payload lookups must go through these constants.
     */
    public static final String NOTIFICATION_GUID = "pushId";
    public static final String NOTIFICATION_DATA = "key";
    public static final String NOTIFICATION_ACTION = "action";
    public static final String NOTIFICATION_USER_ID = "userId";
    public static final String NOTIFICATION_ID = "notificationId";

    public static final String NOTIFICATION_ACTION_RESET_PASSWORD = "resetPassword";
    public static final String NOTIFICATION_ACTION_NOTIFICATION = "notification";
    public static final String NOTIFICATION_ACTION_LIST_NOTIFICATION = "list_notification";

    public static final String GCM_NOTIFICATION_TITLE = "DeNovo";
}
