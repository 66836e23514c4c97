/*
 * Saves an InventoryItemEntity into inventory_items. StorIO's DefaultPutResolver uses the update
 * query's id match to choose between updating the existing row and inserting a new one. Both paths
 * write the values from mapToContentValues.
 */
package com.welrador.denovo.data.shop.db.resolver;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.ContentValuesBuilder;
import com.welrador.denovo.data.shop.entity.InventoryItemEntity;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class InventoryItemEntityPutResolver extends DefaultPutResolver<InventoryItemEntity> {
    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull InventoryItemEntity object) {
        return InsertQuery.builder()
                .table("inventory_items")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull InventoryItemEntity object) {
        // Saving an item whose id already exists rewrites every column of that row, since the
        // update uses the full set of values below.
        return UpdateQuery.builder()
                .table("inventory_items")
                .where("id=?")
                .whereArgs(new Long[]{object.getId()})
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull InventoryItemEntity object) {
        // The order of these puts does not change the stored row. What matters is that each column
        // name and type pairs with a read in InventoryItemEntityGetResolver. For example, images,
        // unit, properties and taxableTaxes go in through putObject and come back through
        // getObject or getObjectList.
        return new ContentValuesBuilder()
                .putLong("id", object.getId())
                .putLong("inventoryId", object.getInventoryId())
                .putLong("categoryId", object.getCategoryId())
                .putString("externalId", object.getExternalId())
                .putString("barCode", object.getBarCode())
                .putString("name", object.getName())
                .putString("description", object.getDescription())
                .putBoolean("taxable", object.getTaxable())
                .putInt("cost", object.getCost())
                .putInt("price", object.getPrice())
                .putDouble("balances", object.getBalances())
                .putBoolean("countable", object.getCountable())
                .putInt("discount", object.getDiscount())
                .putObject("images", object.getImages())
                .putObject("unit", object.getUnit())
                .putObject("properties", object.getProperties())
                .putString("updatedAt", object.getUpdatedAt())
                .putObject("taxableTaxes", object.getTaxableTaxes())
                .putInt("operatorId", object.getOperatorId())
                .build();
    }
}
