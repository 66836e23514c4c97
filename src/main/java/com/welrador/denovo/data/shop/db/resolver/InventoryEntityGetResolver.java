/*
 * Rebuilds an InventoryEntity from one inventories row. Scalar columns are read by their type. The
 * taxes and paymentTools columns each hold a list, which CursorHelper turns back into
 * InventoryTaxEntity and InventoryPaymentToolEntity objects. InventoryEntityPutResolver writes the
 * same column names.
 */
package com.welrador.denovo.data.shop.db.resolver;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.CursorHelper;
import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.data.entity.InventoryTaxEntity;
import com.welrador.denovo.data.shop.entity.InventoryEntity;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class InventoryEntityGetResolver extends DefaultGetResolver<InventoryEntity> {
    @NonNull @Override
    public InventoryEntity mapFromCursor(@NonNull Cursor cursor) {
        CursorHelper ch = new CursorHelper(cursor);

        InventoryEntity di = new InventoryEntity();
        di.setId(ch.getLong("id"));
        // The element class given here must be the type of the list that
        // InventoryEntityPutResolver stores under this column with putObject.
        di.setTaxes(ch.getObjectList("taxes", InventoryTaxEntity.class));
        di.setPaymentTools(ch.getObjectList("paymentTools", InventoryPaymentToolEntity.class));
        di.setCurrency(ch.getInt("currency"));
        di.setHolderId(ch.getInt("holderId"));
        di.setHolder(ch.getInt("holder"));
        di.setName(ch.getString("name"));
        di.setUpdatedAt(ch.getString("updatedAt"));
        di.setPendingCartMode(ch.getBoolean("pendingCartMode"));
        return di;
    }
}
