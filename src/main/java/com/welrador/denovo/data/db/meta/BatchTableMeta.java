/*
 * Names the batches table and its columns for the CREATE TABLE in DbOpenHelper and for queries,
 * and builds a StorIO query for one batch by id. Changing a constant changes the name that queries
 * use, while tables already on a device keep the name they were created with.
 */
package com.welrador.denovo.data.db.meta;

import com.pushtorefresh.storio.sqlite.queries.Query;

import static com.pushtorefresh.storio.sqlite.queries.Query.builder;

@SuppressWarnings("WeakerAccess")
public class BatchTableMeta {
    public static final String TABLE = "batches";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NUMBER = "batchNumber";
    public static final String COLUMN_OPENED_DATE = "openedDate";
    public static final String COLUMN_CLOSED_DATE = "closedDate";
    public static final String COLUMN_APP_FAMILY_NAME = "appFamilyName";
    public static final String COLUMN_APP_CONFIG_NAME = "appConfigName";
    /**
     * Declared SHORT NOT NULL in DbOpenHelper, so a value must be written for each row.
     */
    public static final String COLUMN_IS_CLOSED = "isClosed";
    public static final String COLUMN_IS_DELETED = "isDeleted";
    public static final String COLUMN_MERCHANT = "merchant";
    public static final String COLUMN_TERMINAL = "terminal";
    public static final String COLUMN_TRANSACTIONS = "transactions";
    public static final String COLUMN_SUMMARY = "summary";
    public static final String COLUMN_TOTAL_AMOUNT = "totalAmount";

    /**
     * The id is bound to the "?" placeholder rather than concatenated into the SQL. Since id is
     * the primary key, at most one row matches.
     */
    public static Query getById(int id) {
        return builder().table(TABLE)
                .where(COLUMN_ID + "=?")
                .whereArgs(id)
                .build();
    }
}
