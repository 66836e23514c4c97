/*
 * Holds the table and column names for inventory categories and builds StorIO queries over them:
 * one category by id, all categories of one inventory, and a bulk delete by a list of ids.
 * ShopDbTables creates the table from these same constants, so renaming a column here changes both
 * the schema and the queries.
 */
package com.welrador.denovo.data.shop.db;

import com.welrador.denovo.utils.SqlUtils;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

public class InventoryCategoryTableMeta {
    public static final String TABLE = "inventory_categories";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_INVENTORY_ID = "inventoryId";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_PARENT_ID = "parentId";
    public static final String COLUMN_UPDATED_AT = "updatedAt";

    public static Query getById(long id) {
        return Query.builder().table(TABLE).where(COLUMN_ID + "=?")
                .whereArgs(id)
                .build();
    }

    public static Query getByInventoryId(long id) {
        return Query.builder().table(TABLE).where(COLUMN_INVENTORY_ID + "=?")
                .whereArgs(id)
                .build();
    }

    /**
     * SqlUtils turns the id list into SQL text for the IN clause, and no whereArgs are bound, so
     * the final statement depends entirely on that helper's output.
     */
    public static DeleteQuery removeByIds(List<Long> ids) {
        return DeleteQuery.builder()
                .table(TABLE)
                .where(COLUMN_ID + " IN " + SqlUtils.longListToArrayForIn(ids))
                .build();
    }
}
