/*
 * Holds the table and column names for inventory key-value rows, plus a ready-made read query that
 * selects rows by key.
 */
package com.welrador.denovo.shop.data.tables;

import com.pushtorefresh.storio.sqlite.queries.Query;

public class InventoryKeyValueTableMeta {
    public static final String TABLE = "inventories_keyvalues";
    public static final String COLUMN_KEY = "inv_key";
    public static final String COLUMN_VALUE = "inv_value";

    /**
     * The key is bound as a where argument rather than joined into the SQL text, so any characters
     * in it are matched literally.
     */
    public static Query getByKey(String key) {
        return Query.builder()
                .table(TABLE)
                .where(InventoryKeyValueTableMeta.COLUMN_KEY + "=?")
                .whereArgs(key)
                .build();
    }
}
