/*
 * Stores and reads push notifications in a local SQLite database through StorIO, converting
 * between RemoteNotificationEntity rows and RemoteNotification models. Single lookups and the
 * unread list run a blocking query when subscribed, and they report a missing or empty result as
 * an error rather than emitting nothing. The per-user list and the unread count use StorIO's
 * reactive query, which emits again when the notification table changes, so the count follows
 * later saves and removals. saveNotification inserts or updates depending on whether the model has
 * a positive id, then emits the row id.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.db.meta.NotificationTableMeta;
import com.welrador.denovo.data.entity.RemoteNotificationEntity;
import com.welrador.denovo.domain.models.RemoteNotification;
import com.welrador.denovo.domain.repository.INotificationsRepository;
import com.welrador.denovo.utils.StringUtils;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class NotificationsRepository implements INotificationsRepository {

    /**
     * The only dependency; every method goes through it.
     */
    private final StorIOSQLite dbStorage;

    @Inject
    public NotificationsRepository(StorIOSQLite dbStorage) {
        this.dbStorage = dbStorage;
    }

    @Override
    public Observable<RemoteNotification> getNotification(final int id) {
        // Observable.create defers the blocking query until subscription, so it runs on whatever
        // scheduler the caller subscribes on.
        return Observable.create(new Observable.OnSubscribe<RemoteNotification>() {
            @Override
            public void call(Subscriber<? super RemoteNotification> subscriber) {
                RemoteNotificationEntity entity = dbStorage.get()
                        .object(RemoteNotificationEntity.class)
                        .withQuery(NotificationTableMeta.getQueryById(id))
                        .prepare().executeAsBlocking();
                // A missing row ends with onError and no item, so callers must handle an error for
                // the not-found case. The guid, read flag and creation time are set after
                // construction because the constructor takes only five fields.
                if (entity != null) {
                    RemoteNotification notification = new RemoteNotification(entity.id(), entity.userId(), entity.type(), entity.data(), entity.message());
                    notification.setGuid(entity.getGuid());
                    notification.setIsRead(entity.isRead());
                    notification.setCreatedAt(entity.createdAt());
                    subscriber.onNext(notification);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new Exception("Not found notification"));
                }
            }
        });
    }

    @Override
    public Observable<RemoteNotification> getNotificationByGuid(final String guid) {
        return Observable.create(new Observable.OnSubscribe<RemoteNotification>() {
            @Override
            public void call(Subscriber<? super RemoteNotification> subscriber) {
                // Same lookup as getNotification, except the row is matched by guid.
                RemoteNotificationEntity entity = dbStorage.get()
                        .object(RemoteNotificationEntity.class)
                        .withQuery(NotificationTableMeta.getQueryByGuid(guid))
                        .prepare().executeAsBlocking();
                if (entity != null) {
                    RemoteNotification notification = new RemoteNotification(entity.id(), entity.userId(), entity.type(), entity.data(), entity.message());
                    notification.setGuid(entity.getGuid());
                    notification.setIsRead(entity.isRead());
                    notification.setCreatedAt(entity.createdAt());
                    subscriber.onNext(notification);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new Exception("Not found notification"));
                }
            }
        });
    }

    @Override
    public Observable<List<RemoteNotification>> getNotificationsForUser(int userId) {
        // asRxObservable keeps observing the notification table, so this list is emitted again
        // after changes and does not complete on its own.
        return dbStorage.get()
                .listOfObjects(RemoteNotificationEntity.class)
                .withQuery(NotificationTableMeta.getQueryByUserId(userId))
                .prepare()
                .asRxObservable()
                .map(remoteNotificationEntities -> {
                    final List<RemoteNotification> notifications = new ArrayList<>();
                    for (RemoteNotificationEntity entity : remoteNotificationEntities) {
                        RemoteNotification notification = new RemoteNotification(entity.id(), entity.userId(), entity.type(), entity.data(), entity.message());
                        notification.setIsRead(entity.isRead());
                        notification.setCreatedAt(entity.createdAt());
                        notification.setGuid(entity.getGuid());
                        notifications.add(notification);
                    }
                    return notifications;
                });
    }

    @Override
    public Observable<List<RemoteNotification>> getUnreadNotificationsForUser(final int userId) {
        return Observable.create(new Observable.OnSubscribe<List<RemoteNotification>>() {
            @Override
            public void call(Subscriber<? super List<RemoteNotification>> subscriber) {
                // The try sends query failures to onError instead of letting them escape from
                // call.
                try {
                    List<RemoteNotificationEntity> entities = dbStorage.get()
                            .listOfObjects(RemoteNotificationEntity.class)
                            .withQuery(NotificationTableMeta.getQueryUnreadByUserId(userId))
                            .prepare()
                            .executeAsBlocking();

                    // When there are no unread rows, this ends in onError with "No unread pushes"
                    // rather than emitting an empty list, so callers that treat empty as normal
                    // must catch that error.
                    if (!entities.isEmpty()) {
                        final List<RemoteNotification> notifications = new ArrayList<>();
                        for (RemoteNotificationEntity entity : entities) {
                            RemoteNotification notification = new RemoteNotification(entity.id(), entity.userId(), entity.type(), entity.data(), entity.message());
                            notification.setIsRead(entity.isRead());
                            notification.setCreatedAt(entity.createdAt());
                            notification.setGuid(entity.getGuid());
                            notifications.add(notification);
                        }
                        subscriber.onNext(notifications);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new Exception("No unread pushes"));
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<Integer> saveNotification(final RemoteNotification notification) {
        final RemoteNotificationEntity entity = new RemoteNotificationEntity();
        // Ids of 0 or below become null so the put inserts a new row; a positive id is kept and
        // the put writes to that row.
        entity.setId(notification.id() > 0 ? notification.id() : null);
        entity.setData(notification.data());
        entity.setType(notification.keyTypeText());
        entity.setUserId(notification.userId());
        entity.setReadStatus(notification.isRead());
        entity.setCreatedAt(notification.createdAt());
        // Message and guid pass through StringUtils.escapeNull before storage.
        entity.setMessage(StringUtils.escapeNull(notification.message()));
        entity.setGuid(StringUtils.escapeNull(notification.getGuid()));

        // Emits the model's id when one was kept, otherwise the id SQLite assigned on insert.
        // Example: id 0 is nulled, the insert gets row 17, and 17 is emitted; id 5 emits 5
        // whatever the put result holds.
        return dbStorage.put().object(entity).prepare().asRxObservable().map(result -> entity.id() != null ? entity.id() : result.insertedId().intValue());
    }

    @Override
    public Observable<Integer> getNumberOfUnreadNotificationsForUser(int userId) {
        // Builds on the reactive per-user list, so a new count is emitted each time that list is
        // re-emitted. Example: three notifications with one read emit 2.
        return getNotificationsForUser(userId).flatMap(new Func1<List<RemoteNotification>, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(List<RemoteNotification> remoteNotifications) {
                // Counts by checking isRead on every item in memory rather than with a separate
                // unread query.
                Integer count = 0;
                for (RemoteNotification notification : remoteNotifications) {
                    if (!notification.isRead()) {
                        count++;
                    }
                }
                return Observable.just(count);
            }
        });
    }

    @Override
    public Observable<Boolean> removeNotification(int id) {
        // Emits true only when at least one row with that id was deleted; an unknown id emits
        // false, not an error.
        return dbStorage.delete().byQuery(NotificationTableMeta.getDeleteQueryById(id)).prepare()
                .asRxObservable().map(result -> result.numberOfRowsDeleted() > 0);
    }
}
