/*
 * Holds the locations table name, its snake_case column names and a query by id. DbOpenHelper's
 * DDL reads the same constants, which is what keeps the schema and the queries in agreement.
 */
package com.welrador.denovo.data.db.meta;

import com.pushtorefresh.storio.sqlite.queries.Query;

import static com.pushtorefresh.storio.sqlite.queries.Query.builder;

@SuppressWarnings("WeakerAccess")
public class LocationTableMeta {
    public static final String TABLE = "locations";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_IS_PRIMARY = "is_primary";
    public static final String COLUMN_ADDRESS_PRIORITY = "address_priority";
    public static final String COLUMN_BILLING_ADDRESS = "billing_address";
    public static final String COLUMN_SHIPPING_ADDRESS = "shipping_address";
    public static final String COLUMN_MERCHANT = "merchant";
    public static final String COLUMN_TERMINALS = "terminals";

    /**
     * The id is bound as an argument, and because id is the primary key the result has zero or one
     * row.
     */
    public static Query getById(int id) {
        return builder().table(TABLE)
                .where(COLUMN_ID + "=?")
                .whereArgs(id)
                .build();
    }
}
