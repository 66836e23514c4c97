/*
 * Rebuilds a ShopSaleEntity from one shop_sales row through CursorHelper. The sale links to its
 * cart through cartId. dateTime comes back as a Date via getObject, and items as a list of
 * ShopSaleItemEntity via getObjectList. The amounts are doubles, and the created, updated and
 * deleted times are longs.
 */
package com.welrador.denovo.data.shop.db.resolver;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.CursorHelper;
import com.welrador.denovo.data.shop.entity.ShopSaleEntity;
import com.welrador.denovo.data.shop.entity.ShopSaleItemEntity;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

import java.util.Date;

public class ShopSaleEntityGetResolver extends DefaultGetResolver<ShopSaleEntity> {
    @NonNull @Override
    public ShopSaleEntity mapFromCursor(@NonNull Cursor cursor) {
        CursorHelper cursorHelper = new CursorHelper(cursor);

        ShopSaleEntity s = new ShopSaleEntity();
        s.setId(cursorHelper.getLong("id"));
        s.setCartId(cursorHelper.getLong("cartId"));
        // Uses the same getObject form as the cart's dateTime, not the getDate used for
        // transaction timestamps.
        s.setDateTime(cursorHelper.getObject("dateTime", Date.class));
        s.setTpn(cursorHelper.getString("tpn"));
        s.setTotalAmount(cursorHelper.getDouble("totalAmount"));
        s.setTotalTaxAmount(cursorHelper.getDouble("totalTaxAmount"));
        s.setStatus(cursorHelper.getInt("status"));
        // type is read as a string here, while the transaction resolver reads its type column as
        // an int.
        s.setType(cursorHelper.getString("type"));

        s.setReferenceId(cursorHelper.getString("referenceId"));
        s.setBatchNumber(cursorHelper.getString("batchNumber"));
        // employeeId and posId are both read as longs before the items list and the three
        // timestamps.
        s.setEmployeeId(cursorHelper.getLong("employeeId"));
        s.setPOSId(cursorHelper.getLong("posId"));
        s.setItems(cursorHelper.getObjectList("items", ShopSaleItemEntity.class));
        s.setCreatedAt(cursorHelper.getLong("createdAt"));
        s.setUpdatedAt(cursorHelper.getLong("updatedAt"));
        s.setDeletedAt(cursorHelper.getLong("deletedAt"));
        
        return s;
    }
}
