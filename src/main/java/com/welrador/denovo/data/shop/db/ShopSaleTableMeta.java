/*
 * Holds the shop sales table and column names that ShopDbTables uses to build the CREATE TABLE
 * statement; unlike the other table classes it builds no StorIO queries.
 */
package com.welrador.denovo.data.shop.db;

public class ShopSaleTableMeta {
    public static final String TABLE = "shop_sales";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_CART_ID = "cartId";
    public static final String COLUMN_DATETIME = "dateTime";
    public static final String COLUMN_TPN = "tpn";
    public static final String COLUMN_TOTAL_AMOUNT = "totalAmount";
    public static final String COLUMN_TOTAL_TAX_AMOUNT = "totalTaxAmount";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_REFERENCE_ID = "referenceId";
    public static final String COLUMN_BATCH_NUMBER = "batchNumber";
    public static final String COLUMN_EMPLOYEE_ID = "employeeId";
    public static final String COLUMN_POS_ID = "posId";
    public static final String COLUMN_ITEMS = "items";
    public static final String COLUMN_UPDATED_AT = "updatedAt";
    /**
     * createdAt and updatedAt are declared NOT NULL in the schema, so every insert must set both,
     * while deletedAt may be null.
     */
    public static final String COLUMN_CREATED_AT = "createdAt";
    public static final String COLUMN_DELETED_AT = "deletedAt";
}
