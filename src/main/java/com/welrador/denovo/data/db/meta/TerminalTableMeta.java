/*
 * Describes the terminals table, whose column names DbOpenHelper uses to create it. It also offers
 * one StorIO lookup by the required tpn text column.
 */
package com.welrador.denovo.data.db.meta;

import com.pushtorefresh.storio.sqlite.queries.Query;

import static com.pushtorefresh.storio.sqlite.queries.Query.builder;

@SuppressWarnings("WeakerAccess")
public class TerminalTableMeta {
    public static final String TABLE = "terminals";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TPN = "tpn";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_SERIAL_NUMBER = "serial_number";
    public static final String COLUMN_NEED_UPDATE = "need_update";
    public static final String COLUMN_COMPANY = "company";
    public static final String COLUMN_MERCHANTS = "merchants";
    public static final String COLUMN_LOCATIONS = "locations";
    public static final String COLUMN_PARAMETERS = "parameters";
    public static final String COLUMN_LOYALTIES = "loyalties";
    public static final String COLUMN_SERVICES = "services";
    public static final String COLUMN_MESSAGES = "messages";
    public static final String COLUMN_APPS = "apps";

    /**
     * tpn carries no unique constraint in the schema, so the query can return more than one
     * terminal row.
     */
    public static Query getByTpn(String tpn) {
        return builder().table(TABLE)
                .where(COLUMN_TPN + "=?")
                .whereArgs(tpn)
                .build();
    }
}
