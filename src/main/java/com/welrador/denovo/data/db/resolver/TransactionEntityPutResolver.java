/*
 * Tells StorIO how to store a TransactionEntity in the transactions table: an insert query naming
 * the table, an update query matching the row by id, and one ContentValues entry per column.
 * StorIO's DefaultPutResolver uses the update query's where clause to check whether the row
 * exists, then updates or inserts, so putting an id that is already stored overwrites that row.
 */
package com.welrador.denovo.data.db.resolver;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.ContentValuesBuilder;
import com.welrador.denovo.data.entity.TransactionEntity;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class TransactionEntityPutResolver extends DefaultPutResolver<TransactionEntity> {
    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(TransactionEntity object) {
        // No values are set here; DefaultPutResolver takes them from mapToContentValues for both
        // insert and update.
        return InsertQuery.builder()
                .table("transactions")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(TransactionEntity object) {
        return UpdateQuery.builder()
                .table("transactions")
                .where("id=?")
                .whereArgs(new Integer[]{object.id()})
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(TransactionEntity obj) {
        // Keys mirror the column names read by TransactionEntityGetResolver, and id is among the
        // values, so both inserts and updates write the entity's own id.
        return new ContentValuesBuilder()
                .putInt("id", obj.id())
                .putString("transactionNumber", obj.number())
                .putObject("batch", obj.batch())
                .putObject("dateTime", obj.dateTime())
                .putDouble("amount", obj.amount())
                .putDouble("totalAmount", obj.totalAmount())
                .putString("cardHolder", obj.cardHolder())
                .putString("cardNumber", obj.cardNumber())
                .putInt("cardType", obj.cardType())
                .putInt("cardMode", obj.cardMode())
                .putInt("accountSource", obj.accountSource())
                .putInt("transactionMode", obj.transactionMode())
                .putString("transactionTypeName", obj.transactionTypeName())
                .putString("transactionType", obj.transactionType())
                .putObject("status", obj.status())
                .putString("customerPhone", obj.customerPhone())
                .putDouble("surchargeAmount", obj.surchargeAmount())
                .build();
    }
}
