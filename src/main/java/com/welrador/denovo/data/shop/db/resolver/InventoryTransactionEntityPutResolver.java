/*
 * Saves an InventoryTransactionEntity into inventory_transactions, keyed by guid.
 * DefaultPutResolver looks for a row matching the update query's guid clause. It updates that row
 * if it exists and inserts otherwise, with the values from mapToContentValues in both cases.
 */
package com.welrador.denovo.data.shop.db.resolver;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.ContentValuesBuilder;
import com.welrador.denovo.data.shop.entity.InventoryTransactionEntity;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class InventoryTransactionEntityPutResolver extends DefaultPutResolver<InventoryTransactionEntity> {
    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull InventoryTransactionEntity object) {
        return InsertQuery.builder()
                .table("inventory_transactions")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull InventoryTransactionEntity object) {
        // The guid match decides insert versus update, so saving the same guid twice rewrites one
        // row instead of adding a second.
        return UpdateQuery.builder()
                .table("inventory_transactions")
                .where("guid=?")
                .whereArgs(new String[]{object.getGuid()})
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull InventoryTransactionEntity object) {
        // guid is written as a column so an inserted row can later be found by the update and
        // delete queries. The two dates go through putDate, matching getDate in the get resolver.
        return new ContentValuesBuilder()
                .putString("guid", object.getGuid())
                .putInt("type", object.getType())
                .putInt("saleType", object.getSaleType())
                .putString("sale", object.getSale())
                .putString("terminalResponse", object.getTerminalResponse())
                .putString("parentGuid", object.getParentGuid())
                .putDate("updatedAt", object.getUpdatedAt())
                .putDate("deletedAt", object.getDeletedAt())
                .putLong("inventoryId", object.getInventoryId())
                .build();
    }
}
