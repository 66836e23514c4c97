/*
 * Holds the shop carts table and column names and builds StorIO reads: the carts of one inventory,
 * the carts of one merchant within an inventory, and every cart. Both filtered reads skip rows
 * whose deletedAt is set.
 */
package com.welrador.denovo.data.shop.db;

import com.pushtorefresh.storio.sqlite.queries.Query;

public class ShopCartTableMeta {
    public static final String TABLE = "shop_carts";
    public static final String COLUMN_GUID = "guid";
    public static final String COLUMN_ID = "id";
    /**
     * Spelled merchant_id, unlike the camel-case names of the other columns; the CREATE statement
     * uses this constant, so schema and queries still agree.
     */
    public static final String COLUMN_MERCHANT_ID = "merchant_id";

    public static final String COLUMN_DATETIME = "dateTime";
    public static final String COLUMN_OPERATOR_ID = "operatorId";
    public static final String COLUMN_TABLE_ID = "tableId";
    public static final String COLUMN_POS_ID = "posId";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_INVENTORY_ID = "inventoryId";
    public static final String COLUMN_ITEMS = "items";
    public static final String COLUMN_INVOICE_ID = "invoiceId";
    public static final String COLUMN_UPDATED_AT = "updatedAt";
    public static final String COLUMN_CREATED_AT = "createdAt";
    public static final String COLUMN_DELETED_AT = "deletedAt";
    public static final String COLUMN_VERSION = "version";

    public static Query getByInventoryId(Long id) {
        return Query.builder().table(TABLE).where(COLUMN_INVENTORY_ID + "=? AND " + COLUMN_DELETED_AT + " IS NULL")
                .whereArgs(id)
                .build();
    }

    public static Query getByMerchantAndInventoryId(long merchantId, long inventoryId) {
        // The placeholders run inventoryId then merchantId, and whereArgs passes them in that
        // order even though the method's parameters list merchantId first.
        return Query.builder().table(TABLE).where(COLUMN_INVENTORY_ID + "=? AND " + COLUMN_MERCHANT_ID + "=? AND " + COLUMN_DELETED_AT + " IS NULL")
                .whereArgs(inventoryId, merchantId)
                .build();
    }

    /**
     * Returns every row, deleted ones included.
     */
    public static Query all() {
        return Query.builder().table(TABLE)
                .build();
    }
}
