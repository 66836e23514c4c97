/*
 * Maps a payment entity onto the payments table for StorIO put operations, storing its guid, data
 * string and creation date. StorIO's default put checks for a row that matches the update query's
 * guid, then updates that row or inserts a new one. The ContentValues built below are written in
 * both cases.
 */
package com.welrador.denovo.data.db.resolver;

import android.content.ContentValues;

import com.welrador.denovo.data.db.ContentValuesBuilder;
import com.welrador.denovo.data.entity.PaymentDejavooEntity;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class PaymentDejavooEntityPutResolver extends DefaultPutResolver<PaymentDejavooEntity> {

    @Override
    protected InsertQuery mapToInsertQuery(PaymentDejavooEntity paymentDejavoo) {
        return InsertQuery.builder()
                .table("payments")
                .build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(PaymentDejavooEntity paymentDejavoo) {
        // Keyed by _guid, so saving a payment whose guid already has a row replaces that row's
        // data and createdAt instead of adding a duplicate.
        return UpdateQuery.builder()
                .table("payments")
                .where("_guid=?")
                .whereArgs(paymentDejavoo.getGuid())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(PaymentDejavooEntity paymentDejavoo) {
        return new ContentValuesBuilder()
                .putString("_guid", paymentDejavoo.getGuid())
                .putString("data", paymentDejavoo.getData())
                .putDate("createdAt", paymentDejavoo.getCreatedAt())
                .build();
    }
}
