/*
 * Describes the payments table, keyed by _guid. It builds StorIO queries that fetch a payment by
 * guid, fetch the payments created in the 24 hours before a given date, fetch all payments, or
 * delete all of them.
 */
package com.welrador.denovo.data.db.meta;

import com.welrador.denovo.utils.DateUtils;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.Date;

import static com.pushtorefresh.storio.sqlite.queries.Query.builder;

@SuppressWarnings("WeakerAccess")
public class PaymentTableMeta {
    public static final String TABLE = "payments";

    public static final String COLUMN_GUID = "_guid";
    public static final String COLUMN_DATA = "data";
    public static final String COLUMN_CREATED_AT = "createdAt";

    public static Query getQueryByGuid(String guid) {
        return builder().table(TABLE)
                .where(COLUMN_GUID + "=?")
                .whereArgs(guid)
                .build();
    }
    /**
     * Subtracts 24*60, that is 1440 minutes, so a date at noon gives a cutoff at noon the previous
     * day. Rows match only if createdAt was stored in the same units as
     * DateUtils.convertDateToTimestamp produces, and rows newer than the given date match too.
     */
    public static Query getQueryLast24Hour(Date date) {
        return builder().table(TABLE)
                .where(COLUMN_CREATED_AT + ">=?")
                .whereArgs(DateUtils.convertDateToTimestamp(DateUtils.dateRemovingMinutes(date,24*60)))
                .build();
    }
    public static Query getQueryAll() {
        return builder().table(TABLE).build();
    }

    /**
     * Has no where clause, so executing it empties the table.
     */
    public static DeleteQuery removeQueryAll() {
        return DeleteQuery.builder().table(TABLE).build();
    }
}
