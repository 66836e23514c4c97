/*
 * Maps a BatchEntity onto the batches table for StorIO put operations. StorIO's default put first
 * looks for a row that matches the update query. It updates that row when one exists and inserts
 * otherwise, and in both cases it writes the ContentValues built here. The id is one of those
 * values, so an insert keeps the entity's own id.
 */
package com.welrador.denovo.data.db.resolver;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.ContentValuesBuilder;
import com.welrador.denovo.data.entity.BatchEntity;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class BatchEntityPutResolver extends DefaultPutResolver<BatchEntity> {

    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(BatchEntity batch) {
        return InsertQuery.builder()
                .table("batches")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(BatchEntity batch) {
        // Matching uses id alone. For example, a batch with id 7 rewrites the row whose id is 7,
        // and if there is no such row the put falls through to an insert.
        return UpdateQuery.builder()
                .table("batches")
                .where("id=?")
                .whereArgs(batch.id())
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(BatchEntity batch) {
        // Keys must match the column names read in BatchEntityGetResolver; a renamed key here
        // leaves the get side reading a column that is never written.
        return new ContentValuesBuilder()
                .putInt("id", batch.id())
                .putString("batchNumber", batch.number())
                .putObject("openedDate", batch.openedDate())
                .putObject("closedDate", batch.closedDate())
                .putString("appFamilyName", batch.appFamilyName())
                .putString("appConfigName", batch.appConfigName())
                .putBoolean("isClosed", batch.isClosed())
                .putBoolean("isDeleted", batch.isDeleted())
                .putObject("merchant", batch.merchant())
                .putObject("terminal", batch.terminal())
                .putObject("transactions", batch.transactions())
                .putObject("summary", batch.summary())
                .putDouble("totalAmount", batch.totalAmount())
                .build();
    }
}
