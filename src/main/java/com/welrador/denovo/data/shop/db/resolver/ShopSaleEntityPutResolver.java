/*
 * Turns a ShopSaleEntity into StorIO SQLite put operations on the shop_sales table. The update
 * query, the insert query and the content values work together: StorIO's DefaultPutResolver picks
 * update or insert depending on whether a row matches the update query's where clause, then writes
 * the values built here.
 */
package com.welrador.denovo.data.shop.db.resolver;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.ContentValuesBuilder;
import com.welrador.denovo.data.shop.entity.ShopSaleEntity;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class ShopSaleEntityPutResolver extends DefaultPutResolver<ShopSaleEntity> {
    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull ShopSaleEntity object) {
        // The insert names only the table; the row's id comes from the "id" content value, so it
        // is whatever getId() returns.
        return InsertQuery.builder()
                .table("shop_sales")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull ShopSaleEntity object) {
        // Rows are matched on id alone, so putting a second entity with an existing id replaces
        // that row instead of adding one.
        return UpdateQuery.builder()
                .table("shop_sales")
                .where("id=?")
                .whereArgs(object.getId())
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull ShopSaleEntity object) {
        // Column names must match the shop_sales schema; dateTime and items go through putObject
        // rather than a typed put, and getPOSId is stored under posId.
        return new ContentValuesBuilder()
                .putLong("id", object.getId())
                .putLong("cartId", object.getCartId())
                .putObject("dateTime", object.getDateTime())
                .putString("tpn", object.getTpn())
                .putDouble("totalAmount", object.getTotalAmount())
                .putDouble("totalTaxAmount", object.getTotalTaxAmount())
                .putInt("status", object.getStatus())
                .putString("type", object.getType())
                .putString("referenceId", object.getReferenceId())
                .putString("batchNumber", object.getBatchNumber())
                .putLong("employeeId", object.getEmployeeId())
                .putLong("posId", object.getPOSId())
                .putObject("items", object.getItems())
                .putLong("createdAt", object.getCreatedAt())
                .putLong("updatedAt", object.getUpdatedAt())
                .putLong("deletedAt", object.getDeletedAt())
                .build();
    }
}
