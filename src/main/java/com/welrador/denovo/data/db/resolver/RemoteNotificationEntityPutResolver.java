/*
 * Maps a RemoteNotificationEntity onto the notifications table for StorIO put operations. StorIO's
 * default put looks for a row that matches the update query, updates it if found and inserts
 * otherwise, writing the ContentValues built here. Since _id is among those values, an inserted
 * notification keeps the entity's id.
 */
package com.welrador.denovo.data.db.resolver;

import android.content.ContentValues;

import com.welrador.denovo.data.db.ContentValuesBuilder;
import com.welrador.denovo.data.entity.RemoteNotificationEntity;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class RemoteNotificationEntityPutResolver extends DefaultPutResolver<RemoteNotificationEntity> {

    @Override
    protected InsertQuery mapToInsertQuery(RemoteNotificationEntity notification) {
        return InsertQuery.builder()
                .table("notifications")
                .build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(RemoteNotificationEntity notification) {
        // Matching uses the integer _id only, so the guid column does not decide between update
        // and insert. A notification with _id 5 updates row 5 or is inserted as a new row.
        return UpdateQuery.builder()
                .table("notifications")
                .where("_id=?")
                .whereArgs(notification.id())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(RemoteNotificationEntity notification) {
        // Keys mirror RemoteNotificationEntityGetResolver column for column.
        return new ContentValuesBuilder()
                .putInt("_id", notification.id())
                .putString("guid", notification.getGuid())
                .putInt("user_id", notification.userId())
                .putString("data", notification.data())
                .putString("message", notification.message())
                .putString("type", notification.type())
                .putBoolean("read", notification.isRead())
                .putDate("created_at", notification.createdAt())
                .build();
    }
}
