/*
 * Builds the StorIO delete query for a notification, which removes the notifications row whose _id
 * column equals the entity's integer id; the guid plays no part in the match.
 */
package com.welrador.denovo.data.db.resolver;

import com.welrador.denovo.data.entity.RemoteNotificationEntity;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class RemoteNotificationEntityDeleteResolver extends DefaultDeleteResolver<RemoteNotificationEntity> {

    @Override
    protected DeleteQuery mapToDeleteQuery(RemoteNotificationEntity notification) {
        return DeleteQuery.builder()
                .table("notifications")
                .where("_id=?")
                .whereArgs(notification.id())
                .build();
    }
}
