/*
 * Saves an InventoryEntity into the inventories table through StorIO. DefaultPutResolver runs the
 * update query's id clause first to see whether the row exists. It then updates that row or
 * inserts a new one, using the values from mapToContentValues either way.
 */
package com.welrador.denovo.data.shop.db.resolver;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.ContentValuesBuilder;
import com.welrador.denovo.data.shop.entity.InventoryEntity;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class InventoryEntityPutResolver extends DefaultPutResolver<InventoryEntity> {
    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull InventoryEntity object) {
        return InsertQuery.builder()
                .table("inventories")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull InventoryEntity object) {
        // Because this id match drives the insert-or-update choice, each inventory id maps to a
        // single row.
        return UpdateQuery.builder()
                .table("inventories")
                .where("id=?")
                .whereArgs(new Long[]{object.getId()})
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull InventoryEntity object) {
        // paymentTools and taxes are lists, each stored in one column via putObject.
        // InventoryEntityGetResolver reads them back with getObjectList using matching element
        // classes. pendingCartMode is written with putBoolean and read back with getBoolean.
        return new ContentValuesBuilder()
                .putLong("id", object.getId())
                .putObject("paymentTools", object.getPaymentTools())
                .putObject("taxes", object.getTaxes())
                .putInt("currency", object.getCurrency())
                .putInt("holderId", object.getHolderId())
                .putInt("holder", object.getHolder())
                .putString("name", object.getName())
                .putString("updatedAt", object.getUpdatedAt())
                .putBoolean("pendingCartMode", object.getPendingCartMode())
                .build();
    }
}
