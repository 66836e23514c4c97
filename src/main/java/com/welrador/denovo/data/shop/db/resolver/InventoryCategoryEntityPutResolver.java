/*
 * Tells StorIO how to save an InventoryCategoryEntity into inventory_categories.
 * DefaultPutResolver first looks for a row matching the update query's where clause. It updates
 * that row if one is found and inserts otherwise, and both paths use the values from
 * mapToContentValues.
 */
package com.welrador.denovo.data.shop.db.resolver;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.ContentValuesBuilder;
import com.welrador.denovo.data.shop.entity.InventoryCategoryEntity;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class InventoryCategoryEntityPutResolver extends DefaultPutResolver<InventoryCategoryEntity> {
    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull InventoryCategoryEntity object) {
        // The insert needs only the table name; every column, id included, comes from
        // mapToContentValues.
        return InsertQuery.builder()
                .table("inventory_categories")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull InventoryCategoryEntity object) {
        // This id match also decides insert versus update, so saving a category whose id already
        // exists overwrites that row rather than adding another.
        return UpdateQuery.builder()
                .table("inventory_categories")
                .where("id=?")
                .whereArgs(new Long[]{object.getId()})
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull InventoryCategoryEntity object) {
        // Each name here pairs with a read in InventoryCategoryEntityGetResolver. Writing id keeps
        // an inserted row under the id the entity already carries.
        return new ContentValuesBuilder()
                .putLong("id", object.getId())
                .putLong("inventoryId", object.getInventoryId())
                .putLong("parentId", object.getParentId())
                .putString("name", object.getName())
                .putString("updatedAt", object.getUpdatedAt())
                .build();
    }
}
