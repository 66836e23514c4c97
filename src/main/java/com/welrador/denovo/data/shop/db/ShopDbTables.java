/*
 * Creates and rebuilds the SQLite schema for the shop data. onCreate runs one CREATE TABLE per
 * table, and onUpgrade drops all seven tables and then calls onCreate again. Each private builder
 * assembles its statement from the column constants of the matching TableMeta class, so the query
 * helpers and the schema stay in step while both use those constants. The key-value table is the
 * exception: its names are string literals that appear only in this class.
 */
package com.welrador.denovo.data.shop.db;

import android.database.sqlite.SQLiteDatabase;

public class ShopDbTables {
    /**
     * Runs seven CREATE TABLE statements in turn. None uses IF NOT EXISTS, so if any of these
     * tables already exists, execSQL throws at that statement and the later tables are not
     * created.
     */
    public static void onCreate(SQLiteDatabase sqLiteDatabase) {
        // No statement declares a foreign key, so the schema does not require this order.
        sqLiteDatabase.execSQL(getCreateInventoryTableQuery());
        sqLiteDatabase.execSQL(getCreateInventoryCategoryTableQuery());
        sqLiteDatabase.execSQL(getCreateInventoryItemTableQuery());

        sqLiteDatabase.execSQL(getCreateShopCartTableQuery());
        sqLiteDatabase.execSQL(getCreateShopSaleTableQuery());

        sqLiteDatabase.execSQL(getCreateInventoryTransactionTableQuery());
        sqLiteDatabase.execSQL(getCreateInventoryKeyValuesTableQuery());
    }

    /**
     * Both version numbers are ignored, so every upgrade discards all rows in these tables
     * whatever versions are involved. IF EXISTS keeps a drop from failing when a table is absent.
     */
    public static void onUpgrade(SQLiteDatabase sqLiteDatabase, @SuppressWarnings("unused") int oldVersion, @SuppressWarnings("unused") int newVersion) {
        // Tables are dropped and re-created instead of migrated
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + InventoryTableMeta.TABLE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + InventoryCategoryTableMeta.TABLE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + InventoryItemTableMeta.TABLE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + ShopCartTableMeta.TABLE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + ShopSaleTableMeta.TABLE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + InventoryTransactionTableMeta.TABLE);
        // Must stay equal to the literal in getCreateInventoryKeyValuesTableQuery, since no
        // constant ties the two together.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS inventories_keyvalues");

        // Runs only after every drop, because the CREATE statements would fail on a table that
        // still exists.
        onCreate(sqLiteDatabase);
    }

    /*Tables*/
    private static String getCreateInventoryCategoryTableQuery() {
        // parentId and inventoryId are plain INTEGER columns with no REFERENCES clause, so the
        // schema does not check that they point at existing rows.
        StringBuilder sb = new StringBuilder();

        sb.append("CREATE TABLE ").append(InventoryCategoryTableMeta.TABLE).append(" (");
        // An INTEGER PRIMARY KEY column is SQLite's alias for the rowid, so the supplied id is the
        // row key itself, and a plain INSERT that repeats an id violates uniqueness.
        sb.append(InventoryCategoryTableMeta.COLUMN_ID).append(" INTEGER NOT NULL PRIMARY KEY,");
        sb.append(InventoryCategoryTableMeta.COLUMN_NAME).append(" TEXT,");
        sb.append(InventoryCategoryTableMeta.COLUMN_PARENT_ID).append(" INTEGER,");
        sb.append(InventoryCategoryTableMeta.COLUMN_INVENTORY_ID).append(" INTEGER,");
        // The last column has no trailing comma because the closing parenthesis follows directly;
        // a column added after it needs the comma put back here.
        sb.append(InventoryCategoryTableMeta.COLUMN_UPDATED_AT).append(" TEXT");
        sb.append(")");

        return sb.toString();
    }

    /**
     * images, unit, taxableTaxes and properties are TEXT columns and hold whatever string form the
     * writing code gives them.
     */
    private static String getCreateInventoryItemTableQuery() {
        StringBuilder sb = new StringBuilder();

        sb.append("CREATE TABLE ").append(InventoryItemTableMeta.TABLE).append(" (");
        sb.append(InventoryItemTableMeta.COLUMN_ID).append(" INTEGER NOT NULL PRIMARY KEY,");
        sb.append(InventoryItemTableMeta.COLUMN_INVENTORY_ID).append(" INTEGER,");
        sb.append(InventoryItemTableMeta.COLUMN_CATEGORY_ID).append(" INTEGER,");
        sb.append(InventoryItemTableMeta.COLUMN_EXTERNAL_ID).append(" TEXT,");
        sb.append(InventoryItemTableMeta.COLUMN_BARCODE).append(" TEXT,");
        sb.append(InventoryItemTableMeta.COLUMN_NAME).append(" TEXT,");
        sb.append(InventoryItemTableMeta.COLUMN_DESCRIPTION).append(" TEXT,");
        sb.append(InventoryItemTableMeta.COLUMN_TAXABLE).append(" REAL,");
        sb.append(InventoryItemTableMeta.COLUMN_COST).append(" INTEGER,");
        sb.append(InventoryItemTableMeta.COLUMN_PRICE).append(" INTEGER,");
        sb.append(InventoryItemTableMeta.COLUMN_BALANCES).append(" REAL,");
        // SHORT is not a SQLite storage class. A declared type containing none of INT, CHAR, CLOB,
        // TEXT, BLOB, REAL, FLOA or DOUB gets NUMERIC affinity, and that is the affinity this
        // column receives.
        sb.append(InventoryItemTableMeta.COLUMN_COUNTABLE).append(" SHORT,");
        sb.append(InventoryItemTableMeta.COLUMN_DISCOUNT).append(" INTEGER,");
        sb.append(InventoryItemTableMeta.COLUMN_IMAGES).append(" TEXT,");
        sb.append(InventoryItemTableMeta.COLUMN_UNIT).append(" TEXT,");
        sb.append(InventoryItemTableMeta.COLUMN_TAXABLE_TAXES).append(" TEXT,");
        sb.append(InventoryItemTableMeta.COLUMN_PROPERTIES).append(" TEXT,");
        sb.append(InventoryItemTableMeta.COLUMN_UPDATED_AT).append(" TEXT,");
        sb.append(InventoryItemTableMeta.COLUMN_OPERATOR_ID).append(" INTEGER");
        sb.append(")");

        return sb.toString();
    }

    /**
     * taxes uses the same SHORT type name as countable in the items table, so it also gets NUMERIC
     * affinity.
     */
    private static String getCreateInventoryTableQuery() {

        StringBuilder sb = new StringBuilder();

        sb.append("CREATE TABLE ").append(InventoryTableMeta.TABLE).append(" (");
        sb.append(InventoryTableMeta.COLUMN_ID).append(" INTEGER NOT NULL PRIMARY KEY,");
        sb.append(InventoryTableMeta.COLUMN_HOLDER).append(" INTEGER,");
        sb.append(InventoryTableMeta.COLUMN_HOLDER_ID).append(" INTEGER,");
        sb.append(InventoryTableMeta.COLUMN_PAYMENT_TOOLS).append(" TEXT,");
        sb.append(InventoryTableMeta.COLUMN_TAXES).append(" SHORT,");
        sb.append(InventoryTableMeta.COLUMN_CURRENCY).append(" INTEGER,");
        sb.append(InventoryTableMeta.COLUMN_NAME).append(" TEXT,");
        sb.append(InventoryTableMeta.COLUMN_UPDATED_AT).append(" TEXT,");
        sb.append(InventoryTableMeta.COLUMN_PENDING_CART_MODE).append(" INTEGER");

        sb.append(")");

        return sb.toString();
    }

    /**
     * The totals here are REAL, while cost and price in the items table are INTEGER.
     */
    private static String getCreateShopSaleTableQuery() {
        StringBuilder sb = new StringBuilder();

        sb.append("CREATE TABLE ").append(ShopSaleTableMeta.TABLE).append(" (");
        sb.append(ShopSaleTableMeta.COLUMN_ID).append(" INTEGER NOT NULL PRIMARY KEY,");
        sb.append(ShopSaleTableMeta.COLUMN_CART_ID).append(" INTEGER,");
        sb.append(ShopSaleTableMeta.COLUMN_DATETIME).append(" TEXT,");
        sb.append(ShopSaleTableMeta.COLUMN_TPN).append(" TEXT,");
        sb.append(ShopSaleTableMeta.COLUMN_TOTAL_AMOUNT).append(" REAL,");
        sb.append(ShopSaleTableMeta.COLUMN_TOTAL_TAX_AMOUNT).append(" REAL,");
        sb.append(ShopSaleTableMeta.COLUMN_STATUS).append(" INTEGER,");
        sb.append(ShopSaleTableMeta.COLUMN_TYPE).append(" TEXT,");
        sb.append(ShopSaleTableMeta.COLUMN_REFERENCE_ID).append(" TEXT,");
        sb.append(ShopSaleTableMeta.COLUMN_BATCH_NUMBER).append(" TEXT,");
        sb.append(ShopSaleTableMeta.COLUMN_EMPLOYEE_ID).append(" INTEGER,");
        sb.append(ShopSaleTableMeta.COLUMN_POS_ID).append(" INTEGER,");
        sb.append(ShopSaleTableMeta.COLUMN_ITEMS).append(" TEXT,");
        // createdAt and updatedAt are NOT NULL, so an insert that leaves out either one fails;
        // deletedAt may stay null.
        sb.append(ShopSaleTableMeta.COLUMN_CREATED_AT).append(" INTEGER NOT NULL,");
        sb.append(ShopSaleTableMeta.COLUMN_UPDATED_AT).append(" INTEGER NOT NULL,");
        sb.append(ShopSaleTableMeta.COLUMN_DELETED_AT).append(" INTEGER");
        sb.append(")");

        return sb.toString();
    }

    /**
     * Keyed by the text guid, while the numeric id is an ordinary column, so the schema lets
     * several rows share one id or leave it null.
     */
    private static String getCreateShopCartTableQuery() {
        StringBuilder sb = new StringBuilder();

        sb.append("CREATE TABLE ").append(ShopCartTableMeta.TABLE).append(" (");
        sb.append(ShopCartTableMeta.COLUMN_GUID).append(" TEXT PRIMARY KEY,");
        sb.append(ShopCartTableMeta.COLUMN_ID ).append(" INTEGER,");
        sb.append(ShopCartTableMeta.COLUMN_MERCHANT_ID).append(" INTEGER,");
        sb.append(ShopCartTableMeta.COLUMN_DATETIME).append(" TEXT,");
        sb.append(ShopCartTableMeta.COLUMN_POS_ID).append(" INTEGER,");
        sb.append(ShopCartTableMeta.COLUMN_STATUS).append(" INTEGER,");
        sb.append(ShopCartTableMeta.COLUMN_INVENTORY_ID).append(" INTEGER,");
        sb.append(ShopCartTableMeta.COLUMN_ITEMS).append(" TEXT,");
        sb.append(ShopCartTableMeta.COLUMN_CREATED_AT).append(" INTEGER NOT NULL,");
        sb.append(ShopCartTableMeta.COLUMN_UPDATED_AT).append(" INTEGER NOT NULL,");
        sb.append(ShopCartTableMeta.COLUMN_DELETED_AT).append(" INTEGER,");
        sb.append(ShopCartTableMeta.COLUMN_OPERATOR_ID).append(" INTEGER,");
        sb.append(ShopCartTableMeta.COLUMN_TABLE_ID).append(" INTEGER,");
        sb.append(ShopCartTableMeta.COLUMN_INVOICE_ID).append(" INTEGER,");
        sb.append(ShopCartTableMeta.COLUMN_VERSION).append(" INTEGER");
        sb.append(")");

        return sb.toString();
    }

    /**
     * Also keyed by the text guid; parentGuid and inventoryId carry no REFERENCES clause.
     */
    private static String getCreateInventoryTransactionTableQuery() {
        StringBuilder sb = new StringBuilder();

        sb.append("CREATE TABLE ").append(InventoryTransactionTableMeta.TABLE).append(" (");
        sb.append(InventoryTransactionTableMeta.COLUMN_GUID).append(" TEXT PRIMARY KEY,");
        sb.append(InventoryTransactionTableMeta.COLUMN_TYPE).append(" INTEGER,");
        sb.append(InventoryTransactionTableMeta.COLUMN_SALE_TYPE).append(" INTEGER,");
        sb.append(InventoryTransactionTableMeta.COLUMN_SALE).append(" TEXT,");
        sb.append(InventoryTransactionTableMeta.COLUMN_TERMINAL_RESPONSE).append(" TEXT,");
        sb.append(InventoryTransactionTableMeta.COLUMN_PARENT_GUID).append(" TEXT,");
        // The timestamps here are INTEGER, whereas the inventory, category and item tables store
        // updatedAt as TEXT.
        sb.append(InventoryTransactionTableMeta.COLUMN_UPDATED_AT).append(" INTEGER,");
        sb.append(InventoryTransactionTableMeta.COLUMN_DELETED_AT).append(" INTEGER,");
        sb.append(InventoryTransactionTableMeta.COLUMN_INVENTORY_ID).append(" INTEGER");
        sb.append(")");

        return sb.toString();
    }

    private static String getCreateInventoryKeyValuesTableQuery() {
        StringBuilder sb = new StringBuilder();

        // The table and both column names exist only as literals here and in onUpgrade's drop,
        // with no TableMeta class behind them, so a rename means editing both places.
        sb.append("CREATE TABLE ").append("inventories_keyvalues").append(" (");
        sb.append("inv_key").append(" TEXT PRIMARY KEY,");
        sb.append("inv_value").append(" TEXT");
        sb.append(")");

        return sb.toString();
    }
}
