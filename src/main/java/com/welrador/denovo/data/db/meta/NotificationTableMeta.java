/*
 * Describes the notifications table and builds the StorIO queries over it: per-user lists sorted
 * newest first by created_at, the unread subset, lookups of one row by _id or guid, and a delete
 * by _id. The private constructor throws, so the class is used only through its static members.
 */
package com.welrador.denovo.data.db.meta;

import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import static com.pushtorefresh.storio.sqlite.queries.Query.builder;

@SuppressWarnings("WeakerAccess")
public class NotificationTableMeta {
    public static final String TABLE = "notifications";

    /**
     * Unlike the other shown tables, the key column is "_id", the name that Android cursor
     * adapters expect.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_DATA = "data";
    public static final String COLUMN_READ = "read";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_MESSAGE = "message";
    public static final String COLUMN_GUID = "guid";

    public static Query getQueryByUserId(int userId) {
        return builder().table(TABLE)
                .where(COLUMN_USER_ID + "=?")
                .whereArgs(userId)
                .orderBy(COLUMN_CREATED_AT + " DESC")
                .build();
    }

    public static Query getQueryUnreadByUserId(int userId) {
        // Unread means read equals 0, so rows with read stored as 1 or any other number are left
        // out. For userId 7, the bound arguments are 7 and 0.
        return builder().table(TABLE)
                .where(COLUMN_USER_ID + "=? AND " + COLUMN_READ + "=?")
                .whereArgs(userId, 0)
                .orderBy(COLUMN_CREATED_AT + " DESC")
                .build();
    }

    public static Query getQueryById(int id) {
        return builder().table(TABLE)
                .where(COLUMN_ID + "=?")
                .whereArgs(id)
                .build();
    }

    /**
     * Rows carried over from before version 2 can hold a NULL guid, which the "=?" comparison
     * never matches.
     */
    public static Query getQueryByGuid(String guid) {
        return builder().table(TABLE)
                .where(COLUMN_GUID + "=?")
                .whereArgs(guid)
                .build();
    }
    /**
     * Removes at most one row, since _id is the primary key.
     */
    public static DeleteQuery getDeleteQueryById(int id) {
        return DeleteQuery.builder().table(TABLE)
                .where(COLUMN_ID + "=?")
                .whereArgs(id)
                .build();
    }

    /**
     * Throws even when the constructor is reached through reflection.
     */
    private NotificationTableMeta() {
        throw new IllegalStateException("No instances please");
    }
}
