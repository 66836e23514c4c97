/*
 * Rebuilds a ShopCartEntity from one shop_carts row. dateTime is read back as a Date and items as
 * a list of ShopCartItemEntity, both through CursorHelper's object readers. createdAt, updatedAt
 * and deletedAt are longs here, unlike the string or Date timestamps of the inventory tables.
 */
package com.welrador.denovo.data.shop.db.resolver;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.CursorHelper;
import com.welrador.denovo.data.shop.entity.ShopCartEntity;
import com.welrador.denovo.data.shop.entity.ShopCartItemEntity;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

import java.util.Date;

public class ShopCartEntityGetResolver extends DefaultGetResolver<ShopCartEntity> {
    @NonNull @Override
    public ShopCartEntity mapFromCursor(@NonNull Cursor cursor) {
        CursorHelper ch = new CursorHelper(cursor);
        ShopCartEntity cart = new ShopCartEntity();

        cart.setId(ch.getLong("id"));
        cart.setGuid(ch.getString("guid"));
        cart.setInventoryId(ch.getLong("inventoryId"));
        cart.setDateTime(ch.getObject("dateTime", Date.class));
        cart.setItems(ch.getObjectList("items", ShopCartItemEntity.class));
        // The column is merchant_id, snake case unlike its neighbours, and must be spelled exactly
        // as ShopCartEntityPutResolver writes it.
        cart.setMerchantId(ch.getInt("merchant_id"));
        cart.setStatus(ch.getInt("status"));
        // posId is read as a long and handed to setPOSId; the put side writes it from getPOSId
        // under the same name.
        cart.setPOSId(ch.getLong("posId"));
        cart.setCreatedAt(ch.getLong("createdAt"));
        cart.setUpdatedAt(ch.getLong("updatedAt"));
        cart.setDeletedAt(ch.getLong("deletedAt"));
        cart.setTableId(ch.getInt("tableId"));
        cart.setOperatorId(ch.getInt("operatorId"));
        cart.setInvoiceId(ch.getInt("invoiceId"));
        cart.setVersion(ch.getInt("version"));

        return cart;
    }
}
