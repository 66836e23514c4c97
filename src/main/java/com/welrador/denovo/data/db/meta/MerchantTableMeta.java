/*
 * Holds the merchants table name and column names shared with DbOpenHelper's CREATE TABLE, plus a
 * StorIO query selecting one merchant. A renamed constant changes both new schemas and queries,
 * but not tables already created on a device.
 */
package com.welrador.denovo.data.db.meta;

import com.pushtorefresh.storio.sqlite.queries.Query;

import static com.pushtorefresh.storio.sqlite.queries.Query.builder;

@SuppressWarnings("WeakerAccess")
public class MerchantTableMeta {
    public static final String TABLE = "merchants";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_COMPANY = "company";
    public static final String COLUMN_LOCATIONS = "locations";
    public static final String COLUMN_TERMINALS = "terminals";
    public static final String COLUMN_TERMINAL_LOCATION_MAP = "terminal_location_map";
    public static final String COLUMN_BATCHES = "batches";
    public static final String COLUMN_CONTACTS = "contacts";
    public static final String COLUMN_USERS = "users";

    /**
     * Binds the id to the placeholder; id is the primary key, so at most one merchant row matches.
     */
    public static Query getById(int id) {
        return builder().table(TABLE)
                .where(COLUMN_ID + "=?")
                .whereArgs(id)
                .build();
    }
}
