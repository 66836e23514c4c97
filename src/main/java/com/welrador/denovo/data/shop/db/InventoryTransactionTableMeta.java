/*
 * Holds the inventory transactions table and column names and builds StorIO reads over it, keyed
 * by the text guid. The lookups by guid, by parent guid and by inventory add a deletedAt IS NULL
 * condition, so rows marked deleted by a timestamp are hidden from them.
 */
package com.welrador.denovo.data.shop.db;

import com.pushtorefresh.storio.sqlite.queries.Query;

public class InventoryTransactionTableMeta {
    public static final String TABLE = "inventory_transactions";

    public static final String COLUMN_GUID = "guid";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_SALE_TYPE = "saleType";
    public static final String COLUMN_SALE = "sale";
    public static final String COLUMN_TERMINAL_RESPONSE = "terminalResponse";
    public static final String COLUMN_PARENT_GUID = "parentGuid";
    public static final String COLUMN_UPDATED_AT = "updatedAt";
    public static final String COLUMN_DELETED_AT = "deletedAt";
    public static final String COLUMN_INVENTORY_ID = "inventoryId";

    /**
     * Takes the id as a String because the table's primary key is the TEXT guid column.
     */
    public static Query getById(String id) {
        return Query.builder().table(TABLE).where(COLUMN_GUID + "=? AND "+COLUMN_DELETED_AT+" IS NULL")
                .whereArgs(id)
                .build();
    }

    public static Query getByParentGuid(String id) {
        return Query.builder().table(TABLE).where(COLUMN_PARENT_GUID + "=? AND "+COLUMN_DELETED_AT+" IS NULL")
                .whereArgs(id)
                .build();
    }

    public static Query getByInventoryId(long id) {
        return Query.builder().table(TABLE).where(COLUMN_INVENTORY_ID + "=? AND "+COLUMN_DELETED_AT+" IS NULL")
                .whereArgs(id)
                .build();
    }

    /**
     * Unlike the three lookups above, this has no deletedAt filter and returns deleted rows too.
     */
    public static Query all() {
        return Query.builder().table(TABLE)
                .build();
    }
}
