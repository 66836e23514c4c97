/*
 * Turns one row of an inventory_categories cursor into an InventoryCategoryEntity, reading each
 * column by name through CursorHelper. The names and types must match those written by
 * InventoryCategoryEntityPutResolver, or the saved values will not round-trip.
 */
package com.welrador.denovo.data.shop.db.resolver;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.CursorHelper;
import com.welrador.denovo.data.shop.entity.InventoryCategoryEntity;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class InventoryCategoryEntityGetResolver extends DefaultGetResolver<InventoryCategoryEntity> {
    @NonNull @Override
    public InventoryCategoryEntity mapFromCursor(@NonNull Cursor cursor) {
        // StorIO positions the cursor before each call, so this helper reads only the current row.
        CursorHelper cursorHelper = new CursorHelper(cursor);

        InventoryCategoryEntity di = new InventoryCategoryEntity();

        di.setId(cursorHelper.getLong("id"));
        di.setInventoryId(cursorHelper.getLong("inventoryId"));
        di.setParentId(cursorHelper.getLong("parentId"));
        di.setName(cursorHelper.getString("name"));
        di.setUpdatedAt(cursorHelper.getString("updatedAt"));

        return di;
    }
}
