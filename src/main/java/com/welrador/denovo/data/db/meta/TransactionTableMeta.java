/*
 * Describes the transactions table, with column names used by DbOpenHelper's CREATE TABLE, and a
 * StorIO query selecting one transaction by its integer id. A constant that no longer matches the
 * created schema makes queries using it fail when they run.
 */
package com.welrador.denovo.data.db.meta;

import com.pushtorefresh.storio.sqlite.queries.Query;

import static com.pushtorefresh.storio.sqlite.queries.Query.builder;

@SuppressWarnings("WeakerAccess")
public class TransactionTableMeta {
    public static final String TABLE = "transactions";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NUMBER = "transactionNumber";
    public static final String COLUMN_BATCH = "batch";
    /**
     * Created as a TEXT column, unlike the INTEGER timestamps of payments and notifications.
     */
    public static final String COLUMN_DATETIME = "dateTime";
    /**
     * Amount, total amount and surcharge amount are REAL columns, so stored values are floating
     * point and can carry rounding.
     */
    public static final String COLUMN_AMOUNT = "amount";
    public static final String COLUMN_TOTAL_AMOUNT = "totalAmount";
    public static final String COLUMN_CARD_HOLDER = "cardHolder";
    public static final String COLUMN_CARD_NUMBER = "cardNumber";
    /**
     * The card type, card mode, account source and transaction mode columns are INTEGER in the
     * schema.
     */
    public static final String COLUMN_CARD_TYPE = "cardType";
    public static final String COLUMN_CARD_MODE = "cardMode";
    public static final String COLUMN_ACCOUNT_SOURCE = "accountSource";
    public static final String COLUMN_TRANSACTION_MODE = "transactionMode";
    public static final String COLUMN_TRANSACTION_TYPE_NAME = "transactionTypeName";
    public static final String COLUMN_TRANSACTION_TYPE = "transactionType";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_CUSTOMER_PHONE = "customerPhone";
    public static final String COLUMN_SURCHARGE_AMOUNT = "surchargeAmount";

    /**
     * The id is bound to the placeholder. As the primary key, it selects zero or one transaction.
     */
    public static Query getById(int id) {
        return builder().table(TABLE)
                .where(COLUMN_ID + "=?")
                .whereArgs(id)
                .build();
    }
}
