/*
 * Holds the inventory items table and column names and builds StorIO queries over it: one item by
 * id, all items in a category, all items in an inventory, and a bulk delete by a list of ids. The
 * select queries bind their id as a where argument, while the delete concatenates the list into
 * the SQL text. ShopDbTables creates the table from these same constants.
 */
package com.welrador.denovo.data.shop.db;

import com.welrador.denovo.utils.SqlUtils;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

public class InventoryItemTableMeta {
    public static final String TABLE = "inventory_items";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_INVENTORY_ID = "inventoryId";
    public static final String COLUMN_CATEGORY_ID = "categoryId";
    public static final String COLUMN_EXTERNAL_ID = "externalId";
    public static final String COLUMN_BARCODE = "barCode";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_TAXABLE = "taxable";
    public static final String COLUMN_COST = "cost";
    public static final String COLUMN_PRICE = "price";
    public static final String COLUMN_BALANCES = "balances";
    public static final String COLUMN_COUNTABLE = "countable";
    public static final String COLUMN_DISCOUNT = "discount";
    public static final String COLUMN_IMAGES = "images";
    public static final String COLUMN_UNIT = "unit";
    public static final String COLUMN_TAXABLE_TAXES = "taxableTaxes";
    public static final String COLUMN_PROPERTIES = "properties";
    public static final String COLUMN_UPDATED_AT = "updatedAt";
    public static final String COLUMN_OPERATOR_ID = "operatorId";

    public static Query getById(long id) {
        return Query.builder().table(TABLE).where(COLUMN_ID + "=?")
                .whereArgs(id)
                .build();
    }

    /**
     * SqlUtils renders the id list as text for the IN clause, and no whereArgs are bound, so the
     * resulting SQL depends entirely on that helper's output.
     */
    public static DeleteQuery removeByIds(List<Long> ids) {
        return DeleteQuery.builder()
                .table(InventoryItemTableMeta.TABLE)
                .where(COLUMN_ID + " IN " + SqlUtils.longListToArrayForIn(ids))
                .build();
    }

    /**
     * Matches only the categoryId column, so items from every inventory that share this category
     * id are returned together.
     */
    public static Query getByCategoryId(long id) {
        return Query.builder().table(TABLE).where(COLUMN_CATEGORY_ID + "=?")
                .whereArgs(id)
                .build();
    }

    public static Query getByInventoryId(long id) {
        return Query.builder().table(TABLE).where(COLUMN_INVENTORY_ID + "=?")
                .whereArgs(id)
                .build();
    }
}
