/*
 * Rebuilds an InventoryItemEntity from one inventory_items row, column by column through
 * CursorHelper. Plain columns are read first. Next come the nested values (taxableTaxes, unit,
 * properties, images), each stored in a single column and rebuilt with getObject or getObjectList.
 * operatorId is read last. Every name and type here must match what InventoryItemEntityPutResolver
 * writes.
 */
package com.welrador.denovo.data.shop.db.resolver;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.CursorHelper;
import com.welrador.denovo.data.entity.InventoryTaxEntity;
import com.welrador.denovo.data.shop.entity.InventoryImageEntity;
import com.welrador.denovo.data.shop.entity.InventoryItemEntity;
import com.welrador.denovo.data.shop.entity.InventoryItemPropertyEntity;
import com.welrador.denovo.data.shop.entity.InventoryItemUnitEntity;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class InventoryItemEntityGetResolver extends DefaultGetResolver<InventoryItemEntity> {
    @NonNull @Override
    public InventoryItemEntity mapFromCursor(@NonNull Cursor cursor) {
        CursorHelper cursorHelper = new CursorHelper(cursor);

        InventoryItemEntity di = new InventoryItemEntity();
        di.setId(cursorHelper.getLong("id"));
        di.setInventoryId(cursorHelper.getLong("inventoryId"));
        di.setCategoryId(cursorHelper.getLong("categoryId"));
        di.setExternalId(cursorHelper.getString("externalId"));
        di.setBarCode(cursorHelper.getString("barCode"));
        di.setName(cursorHelper.getString("name"));
        di.setDescription(cursorHelper.getString("description"));
        di.setTaxable(cursorHelper.getBoolean("taxable"));
        // price, cost and discount are read as int while balances is read as double, the same
        // types the put resolver writes them with.
        di.setPrice(cursorHelper.getInt("price"));
        di.setCost(cursorHelper.getInt("cost"));
        di.setBalances(cursorHelper.getDouble("balances"));
        di.setCountable(cursorHelper.getBoolean("countable"));
        di.setDiscount(cursorHelper.getInt("discount"));
        di.setUpdatedAt(cursorHelper.getString("updatedAt"));
        
        di.setTaxableTaxes(cursorHelper.getObjectList("taxableTaxes", InventoryTaxEntity.class));
        // unit is one object, not a list, so it uses getObject; the other three nested columns
        // hold lists of the classes named beside them.
        di.setUnit(cursorHelper.getObject("unit", InventoryItemUnitEntity.class));
        di.setProperties(cursorHelper.getObjectList("properties", InventoryItemPropertyEntity.class));
        di.setImages(cursorHelper.getObjectList("images", InventoryImageEntity.class));

        di.setOperatorId(cursorHelper.getInt("operatorId"));
        
        return di;
    }
}
