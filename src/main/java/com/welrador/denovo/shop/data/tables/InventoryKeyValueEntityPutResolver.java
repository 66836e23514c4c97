/*
 * Tells StorIO how to write an inventory key-value entity into its table, with the key column as
 * the row's identity. The update query finds the row by key, the insert query names only the
 * table, and the content values carry both columns for either statement.
 */
package com.welrador.denovo.shop.data.tables;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.ContentValuesBuilder;
import com.welrador.denovo.shop.data.entities.InventoryKeyValueEntity;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class InventoryKeyValueEntityPutResolver extends DefaultPutResolver<InventoryKeyValueEntity> {
    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull InventoryKeyValueEntity object) {
        // No columns are listed here; the inserted row takes its columns entirely from
        // mapToContentValues.
        return InsertQuery
                .builder()
                .table(InventoryKeyValueTableMeta.TABLE)
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull InventoryKeyValueEntity object) {
        // StorIO's default put runs this update first and falls back to the insert when no row
        // matched, so the key acts as the upsert key.
        return UpdateQuery.builder()
                .table(InventoryKeyValueTableMeta.TABLE)
                .where(InventoryKeyValueTableMeta.COLUMN_KEY + "=?")
                .whereArgs(object.getKey())
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull InventoryKeyValueEntity object) {
        // Both columns are written as strings, and the key is written as well, so an update can
        // also rewrite the key column to the same value.
        return new ContentValuesBuilder()
                .putString(InventoryKeyValueTableMeta.COLUMN_KEY, object.getKey())
                .putString(InventoryKeyValueTableMeta.COLUMN_VALUE, object.getValue())
                .build();
    }
}
