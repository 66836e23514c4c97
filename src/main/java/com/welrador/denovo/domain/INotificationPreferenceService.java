/*
 * Keeps a clearable list of notification ID strings.
 */
package com.welrador.denovo.domain;

import java.util.List;

public interface INotificationPreferenceService {
    void addNotification(String notificationId);

    void clear();

    List<String> getNotifications();
}
