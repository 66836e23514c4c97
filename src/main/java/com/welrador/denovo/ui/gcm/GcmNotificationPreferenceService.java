/*
 * Keeps a list of notification strings as one pipe-joined preference value under a single key.
 * addNotification appends to that value, getNotifications splits it back into a list, and clear
 * deletes the key. A notification text that itself contains a pipe comes back as more than one
 * entry.
 */
package com.welrador.denovo.ui.gcm;

import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.utils.ListUtils;

import java.util.List;

import javax.inject.Inject;

public class GcmNotificationPreferenceService implements INotificationPreferenceService {

    private static final String PREFS_NOTIFICATION = "PUSH_NOTIFICATION_PREFERENCE";

    private final IPreferenceService preferenceService;

    @Inject
    public GcmNotificationPreferenceService(IPreferenceService preferenceService) {
        this.preferenceService = preferenceService;
    }

    @Override
    public void addNotification(String newNotification) {
        String notifications = preferenceService.getString(PREFS_NOTIFICATION);
        // An empty stored value takes the new entry alone, so the value never starts with a
        // separator; for example "" plus "a" gives "a", and then adding "b" gives "a|b".
        notifications = notifications.isEmpty() ? notifications + newNotification : notifications + "|" + newNotification;
        preferenceService.saveString(PREFS_NOTIFICATION, notifications);
    }

    @Override
    public List<String> getNotifications() {
        String notifications = preferenceService.getString(PREFS_NOTIFICATION);
        // The regex-escaped pipe matches the literal separator written by addNotification, because
        // an unescaped pipe would be read as regex alternation.
        return ListUtils.splitString(notifications, "\\|");
    }

    @Override
    public void clear() {
        // This removes the key instead of saving an empty string, so the next read falls back to
        // whatever the preference service returns for a missing key.
        preferenceService.remove(PREFS_NOTIFICATION);
    }
}
