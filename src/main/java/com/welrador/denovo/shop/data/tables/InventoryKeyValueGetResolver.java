/*
 * Builds an inventory key-value entity from the current cursor row by reading the key and value
 * columns by name through a cursor helper.
 */
package com.welrador.denovo.shop.data.tables;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.CursorHelper;
import com.welrador.denovo.shop.data.entities.InventoryKeyValueEntity;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class InventoryKeyValueGetResolver extends DefaultGetResolver<InventoryKeyValueEntity> {
    @NonNull
    @Override
    public InventoryKeyValueEntity mapFromCursor(@NonNull Cursor cursor) {
        CursorHelper cu = new CursorHelper(cursor);
        // Key comes first and value second, which is the constructor order this mapping relies on.
        return new InventoryKeyValueEntity(
                cu.getString(InventoryKeyValueTableMeta.COLUMN_KEY),
                cu.getString(InventoryKeyValueTableMeta.COLUMN_VALUE)
        );
    }
}
