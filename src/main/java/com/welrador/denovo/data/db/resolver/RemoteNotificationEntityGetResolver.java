/*
 * Rebuilds a RemoteNotificationEntity from one notifications row for StorIO get operations,
 * reading each column by name through CursorHelper. The names must match the keys written by
 * RemoteNotificationEntityPutResolver.
 */
package com.welrador.denovo.data.db.resolver;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.CursorHelper;
import com.welrador.denovo.data.entity.RemoteNotificationEntity;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class RemoteNotificationEntityGetResolver extends DefaultGetResolver<RemoteNotificationEntity> {

    @NonNull
    @Override
    public RemoteNotificationEntity mapFromCursor(Cursor cursor) {
        CursorHelper helper = new CursorHelper(cursor);
        RemoteNotificationEntity notification = new RemoteNotificationEntity();

        notification.setId(helper.getInt("_id"));
        notification.setGuid(helper.getString("guid"));
        notification.setUserId(helper.getInt("user_id"));
        notification.setData(helper.getString("data"));
        notification.setMessage(helper.getString("message"));
        notification.setType(helper.getString("type"));
        // The read column fills readStatus; the put resolver fills the same column from isRead().
        notification.setReadStatus(helper.getBoolean("read"));
        // created_at goes through the helper's date reader, paired with putDate on the put side.
        notification.setCreatedAt(helper.getDate("created_at"));

        return notification;
    }
}
