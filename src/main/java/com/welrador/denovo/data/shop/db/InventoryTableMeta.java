/*
 * Holds the inventories table and column names and builds StorIO queries to read one inventory by
 * id, read all inventories, or delete one by id. Each id is bound through whereArgs rather than
 * written into the SQL text.
 */
package com.welrador.denovo.data.shop.db;

import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

public final class InventoryTableMeta {
    public static final String TABLE = "inventories";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_HOLDER = "holder";
    public static final String COLUMN_HOLDER_ID = "holderId";
    public static final String COLUMN_PAYMENT_TOOLS = "paymentTools";
    public static final String COLUMN_TAXES = "taxes";
    public static final String COLUMN_CURRENCY = "currency";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_UPDATED_AT = "updatedAt";
    public static final String COLUMN_PENDING_CART_MODE = "pendingCartMode";

    public static Query getById(long id) {
        return Query.builder().table(TABLE).where(COLUMN_ID + "=?")
                .whereArgs(id)
                .build();
    }

    /**
     * Has no where clause and no ordering, so every row is returned in whatever order SQLite
     * yields.
     */
    public static Query all() {
        return Query.builder().table(TABLE)
                .build();
    }

    public static DeleteQuery removeById(long id) {
        return DeleteQuery.builder()
                .table(InventoryTableMeta.TABLE)
                .where(InventoryTableMeta.COLUMN_ID + "=?")
                .whereArgs(id)
                .build();
    }
}
