/*
 * Defines the local SQLite database named by DATABASE_NAME and its schema. SQLiteOpenHelper calls
 * onCreate when no database file exists yet, and onUpgrade when the stored version is lower than
 * DATABASE_VERSION. onCreate runs one CREATE TABLE statement per table, built by the private query
 * methods from the TableMeta column constants, and then lets ShopDbTables add its own tables.
 * onUpgrade applies its steps in order, with ShopDbTables upgrading between them.
 * getCreatePaymentsTableQuery serves both paths, so editing it changes what fresh installs and
 * upgrades from before version 3 create.
 */
package com.welrador.denovo.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.meta.BatchTableMeta;
import com.welrador.denovo.data.db.meta.LocationTableMeta;
import com.welrador.denovo.data.db.meta.MerchantTableMeta;
import com.welrador.denovo.data.db.meta.NotificationTableMeta;
import com.welrador.denovo.data.db.meta.PaymentTableMeta;
import com.welrador.denovo.data.db.meta.TerminalTableMeta;
import com.welrador.denovo.data.db.meta.TransactionTableMeta;
import com.welrador.denovo.data.shop.db.ShopDbTables;
import com.welrador.denovo.domain.ILoggerService;

@SuppressWarnings("WeakerAccess")
public class DbOpenHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "Denovo";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, passing
     * their stored version as oldVersion. A value below the stored version makes opening fail with
     * the default downgrade error.
     */
    private static final int DATABASE_VERSION = 18;

    /**
     * Used here only to log the create and upgrade events.
     */
    private final ILoggerService logger;

    public DbOpenHelper(@NonNull Context context, ILoggerService logger) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.logger = logger;
    }

    @Override
    public void onCreate(@NonNull SQLiteDatabase database) {
        // SQLiteOpenHelper runs this inside a transaction, so a failing statement rolls back the
        // whole schema. The notifications table built here already has the guid column, so new
        // databases never need the ALTER in onUpgrade.
        logger.d("Create DB %d version", DATABASE_VERSION);
        database.execSQL(getCreateNotificationsTableQuery());
        database.execSQL(getCreateLocationsTableQuery());
        database.execSQL(getCreateMerchantsTableQuery());
        database.execSQL(getCreateTerminalsTableQuery());
        database.execSQL(getCreateBatchesTableQuery());
        database.execSQL(getCreateTransactionsTableQuery());
        database.execSQL(getCreatePaymentsTableQuery());

        ShopDbTables.onCreate(database);
    }

    @Override
    public void onUpgrade(@NonNull SQLiteDatabase database, int oldVersion, int newVersion) {
        // The steps below are cumulative checks on oldVersion rather than a switch, so a database
        // several versions behind runs every step it missed. From version 1 it gets the guid
        // column, the shop upgrade and the payments table; from version 2 only the shop upgrade
        // and the payments table; from version 3 onward only the shop upgrade.
        logger.d("Upgrade DB from %d to %d version", oldVersion, newVersion);
        // The guid column is added for every database older than version 2, which has no guid
        // column yet.
        if (oldVersion < 2) {
            String addGuid = "ALTER TABLE " + NotificationTableMeta.TABLE + " ADD COLUMN " + NotificationTableMeta.COLUMN_GUID + " TEXT;";
            database.execSQL(addGuid);
        }
        // Runs on every upgrade, after the notification step and before the payment step, with the
        // same oldVersion and newVersion.
        ShopDbTables.onUpgrade(database, oldVersion, newVersion);

        if (oldVersion < 3) {
            // Uses the same DDL as onCreate, so an upgraded database that started before version 3
            // ends up with the same payments schema as a new one.
            database.execSQL(getCreatePaymentsTableQuery());
        }
    }

    @NonNull
    private static String getCreateBatchesTableQuery() {
        // The isClosed and isDeleted flags use the declared type SHORT, which SQLite maps to
        // NUMERIC affinity. They reject NULL, so every insert must supply them. Open and close
        // dates are TEXT columns, and id, as an INTEGER PRIMARY KEY, aliases the rowid.
        return "CREATE TABLE " + BatchTableMeta.TABLE + " ("
                + BatchTableMeta.COLUMN_ID + " INTEGER NOT NULL PRIMARY KEY,"
                + BatchTableMeta.COLUMN_NUMBER + " TEXT,"
                + BatchTableMeta.COLUMN_OPENED_DATE + " TEXT,"
                + BatchTableMeta.COLUMN_CLOSED_DATE + " TEXT,"
                + BatchTableMeta.COLUMN_APP_FAMILY_NAME + " TEXT,"
                + BatchTableMeta.COLUMN_APP_CONFIG_NAME + " TEXT,"
                + BatchTableMeta.COLUMN_IS_CLOSED + " SHORT NOT NULL,"
                + BatchTableMeta.COLUMN_IS_DELETED + " SHORT NOT NULL,"
                + BatchTableMeta.COLUMN_MERCHANT + " TEXT,"
                + BatchTableMeta.COLUMN_TERMINAL + " TEXT,"
                + BatchTableMeta.COLUMN_TRANSACTIONS + " TEXT,"
                + BatchTableMeta.COLUMN_SUMMARY + " TEXT,"
                + BatchTableMeta.COLUMN_TOTAL_AMOUNT + " REAL"
                + ")";
    }

    @NonNull
    private static String getCreateLocationsTableQuery() {
        // Name, address priority and billing address are NOT NULL, so an insert lacking them fails
        // with a constraint error. Shipping address, merchant and terminals may be left NULL.
        return "CREATE TABLE " + LocationTableMeta.TABLE + " ("
                + LocationTableMeta.COLUMN_ID + " INTEGER NOT NULL PRIMARY KEY,"
                + LocationTableMeta.COLUMN_NAME + " TEXT NOT NULL,"
                + LocationTableMeta.COLUMN_IS_PRIMARY + " SHORT NOT NULL,"
                + LocationTableMeta.COLUMN_ADDRESS_PRIORITY + " TEXT NOT NULL,"
                + LocationTableMeta.COLUMN_BILLING_ADDRESS + " TEXT NOT NULL,"
                + LocationTableMeta.COLUMN_SHIPPING_ADDRESS + " TEXT,"
                + LocationTableMeta.COLUMN_MERCHANT + " TEXT,"
                + LocationTableMeta.COLUMN_TERMINALS + " TEXT"
                + ")";
    }

    @NonNull
    private static String getCreateMerchantsTableQuery() {
        // Only id, name and status are required; every other column is nullable TEXT.
        return "CREATE TABLE " + MerchantTableMeta.TABLE + " ("
                + MerchantTableMeta.COLUMN_ID + " INTEGER NOT NULL PRIMARY KEY,"
                + MerchantTableMeta.COLUMN_NAME + " TEXT NOT NULL,"
                + MerchantTableMeta.COLUMN_STATUS + " TEXT NOT NULL,"
                + MerchantTableMeta.COLUMN_COMPANY + " TEXT,"
                + MerchantTableMeta.COLUMN_LOCATIONS + " TEXT,"
                + MerchantTableMeta.COLUMN_TERMINALS + " TEXT,"
                + MerchantTableMeta.COLUMN_TERMINAL_LOCATION_MAP + " TEXT,"
                + MerchantTableMeta.COLUMN_BATCHES + " TEXT,"
                + MerchantTableMeta.COLUMN_CONTACTS + " TEXT,"
                + MerchantTableMeta.COLUMN_USERS + " TEXT"
                + ")";
    }

    @NonNull
    private static String getCreateNotificationsTableQuery() {
        // created_at is INTEGER, so the DESC ordering in NotificationTableMeta sorts numerically.
        // guid is nullable, which matches the rows that the version-2 ALTER TABLE leaves with a
        // NULL guid.
        return "CREATE TABLE " + NotificationTableMeta.TABLE + " ("
                + NotificationTableMeta.COLUMN_ID + " INTEGER NOT NULL PRIMARY KEY,"
                + NotificationTableMeta.COLUMN_USER_ID + " INTEGER NOT NULL,"
                + NotificationTableMeta.COLUMN_TYPE + " TEXT NOT NULL,"
                + NotificationTableMeta.COLUMN_DATA + " TEXT NOT NULL,"
                + NotificationTableMeta.COLUMN_READ + " SHORT NOT NULL,"
                + NotificationTableMeta.COLUMN_CREATED_AT + " INTEGER NOT NULL,"
                + NotificationTableMeta.COLUMN_MESSAGE + " TEXT,"
                + NotificationTableMeta.COLUMN_GUID + " TEXT"
                + ")";
    }

    @NonNull
    private static String getCreatePaymentsTableQuery() {
        // Keyed by the guid text instead of an integer id, so a plain insert with an existing guid
        // fails on the primary key. createdAt is INTEGER, so the ">=" filter in getQueryLast24Hour
        // compares numbers.
        return "CREATE TABLE " + PaymentTableMeta.TABLE + " ("
                + PaymentTableMeta.COLUMN_GUID + " TEXT PRIMARY KEY,"
                + PaymentTableMeta.COLUMN_DATA + " TEXT NOT NULL,"
                + PaymentTableMeta.COLUMN_CREATED_AT + " INTEGER NOT NULL"
                + ")";
    }

    @NonNull
    private static String getCreateTerminalsTableQuery() {
        // tpn and status are required, but tpn has no UNIQUE constraint, so
        // TerminalTableMeta.getByTpn can match several rows.
        return "CREATE TABLE " + TerminalTableMeta.TABLE + " ("
                + TerminalTableMeta.COLUMN_ID + " INTEGER NOT NULL PRIMARY KEY,"
                + TerminalTableMeta.COLUMN_TPN + " TEXT NOT NULL,"
                + TerminalTableMeta.COLUMN_STATUS + " TEXT NOT NULL,"
                + TerminalTableMeta.COLUMN_SERIAL_NUMBER + " TEXT,"
                + TerminalTableMeta.COLUMN_NEED_UPDATE + " SHORT NOT NULL,"
                + TerminalTableMeta.COLUMN_COMPANY + " TEXT,"
                + TerminalTableMeta.COLUMN_MERCHANTS + " TEXT,"
                + TerminalTableMeta.COLUMN_LOCATIONS + " TEXT,"
                + TerminalTableMeta.COLUMN_PARAMETERS + " TEXT,"
                + TerminalTableMeta.COLUMN_LOYALTIES + " TEXT,"
                + TerminalTableMeta.COLUMN_SERVICES + " TEXT,"
                + TerminalTableMeta.COLUMN_MESSAGES + " TEXT,"
                + TerminalTableMeta.COLUMN_APPS + " TEXT"
                + ")";
    }

    private static String getCreateTransactionsTableQuery() {
        // Every column except id is nullable. Card type, card mode, account source and transaction
        // mode are INTEGER, transaction type and status are TEXT, and the three amounts are REAL
        // floating-point values.
        return "CREATE TABLE " + TransactionTableMeta.TABLE + " ("
                + TransactionTableMeta.COLUMN_ID + " INTEGER NOT NULL PRIMARY KEY,"
                + TransactionTableMeta.COLUMN_NUMBER + " TEXT,"
                + TransactionTableMeta.COLUMN_BATCH + " TEXT,"
                + TransactionTableMeta.COLUMN_DATETIME + " TEXT,"
                + TransactionTableMeta.COLUMN_AMOUNT + " REAL,"
                + TransactionTableMeta.COLUMN_TOTAL_AMOUNT + " REAL,"
                + TransactionTableMeta.COLUMN_CARD_HOLDER + " TEXT,"
                + TransactionTableMeta.COLUMN_CARD_NUMBER + " TEXT,"
                + TransactionTableMeta.COLUMN_CARD_TYPE + " INTEGER,"
                + TransactionTableMeta.COLUMN_CARD_MODE + " INTEGER,"
                + TransactionTableMeta.COLUMN_ACCOUNT_SOURCE + " INTEGER,"
                + TransactionTableMeta.COLUMN_TRANSACTION_MODE + " INTEGER,"
                + TransactionTableMeta.COLUMN_TRANSACTION_TYPE_NAME + " TEXT,"
                + TransactionTableMeta.COLUMN_TRANSACTION_TYPE + " TEXT,"
                + TransactionTableMeta.COLUMN_STATUS + " TEXT,"
                + TransactionTableMeta.COLUMN_CUSTOMER_PHONE + " TEXT,"
                + TransactionTableMeta.COLUMN_SURCHARGE_AMOUNT + " REAL"
                + ")";
    }
}
