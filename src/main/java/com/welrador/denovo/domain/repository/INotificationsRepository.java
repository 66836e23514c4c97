/*
 * Declares asynchronous notification operations keyed by user id, numeric id or guid: counting and
 * listing a user's notifications or only the unread ones, fetching one, removing one and saving
 * one.
 */
package com.welrador.denovo.domain.repository;

import com.welrador.denovo.domain.models.RemoteNotification;

import java.util.List;

import rx.Observable;

public interface INotificationsRepository {

    Observable<Integer> getNumberOfUnreadNotificationsForUser(int userId);

    Observable<RemoteNotification> getNotification(int id);

    Observable<RemoteNotification> getNotificationByGuid(String guid);

    Observable<List<RemoteNotification>> getNotificationsForUser(int userId);

    Observable<List<RemoteNotification>> getUnreadNotificationsForUser(int userId);

    Observable<Boolean> removeNotification(int id);

    /**
     * Saving emits an Integer rather than the saved notification.
     */
    Observable<Integer> saveNotification(RemoteNotification notification);
}
