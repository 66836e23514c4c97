/*
 * Rebuilds an InventoryTransactionEntity from one inventory_transactions row. guid, parentGuid,
 * sale and terminalResponse are read as strings, and updatedAt and deletedAt come back through
 * getDate. InventoryTransactionEntityPutResolver writes each of these under the same name.
 */
package com.welrador.denovo.data.shop.db.resolver;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.CursorHelper;
import com.welrador.denovo.data.shop.entity.InventoryTransactionEntity;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class InventoryTransactionEntityGetResolver extends DefaultGetResolver<InventoryTransactionEntity> {
    @NonNull @Override
    public InventoryTransactionEntity mapFromCursor(@NonNull Cursor cursor) {
        CursorHelper ch = new CursorHelper(cursor);
        InventoryTransactionEntity it = new InventoryTransactionEntity();
        it.setGuid(ch.getString("guid"));
        it.setType(ch.getInt("type"));
        it.setSaleType(ch.getInt("saleType"));
        it.setSale(ch.getString("sale"));
        it.setTerminalResponse(ch.getString("terminalResponse"));
        it.setParentGuid(ch.getString("parentGuid"));
        it.setInventoryId(ch.getLong("inventoryId"));
        // getDate here pairs with putDate on the write side, so both timestamps must keep that
        // form.
        it.setUpdatedAt(ch.getDate("updatedAt"));
        it.setDeletedAt(ch.getDate("deletedAt"));
        return it;
    }
}
