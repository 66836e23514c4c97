/*
 * Saves a ShopCartEntity into shop_carts. StorIO's DefaultPutResolver first checks for a row
 * matching the update query's guid clause, updating it when found and inserting otherwise. Both
 * paths use the values from mapToContentValues.
 */
package com.welrador.denovo.data.shop.db.resolver;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.ContentValuesBuilder;
import com.welrador.denovo.data.shop.entity.ShopCartEntity;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class ShopCartEntityPutResolver extends DefaultPutResolver<ShopCartEntity> {
    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull ShopCartEntity object) {
        return InsertQuery.builder()
                .table("shop_carts")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull ShopCartEntity object) {
        // Carts are matched by guid here, whereas ShopCartEntityDeleteResolver matches by id. A
        // cart saved with a known guid but a different id updates the existing row, and its id
        // column is rewritten too.
        return UpdateQuery.builder()
                .table("shop_carts")
                .where("guid=?")
                .whereArgs(new String[]{object.getGuid()})
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull ShopCartEntity object) {
        // dateTime and items go in through putObject and come back through getObject and
        // getObjectList. The three timestamps are longs on both sides.
        return new ContentValuesBuilder()
                .putLong("id", object.getId())
                .putString("guid", object.getGuid())
                .putInt("merchant_id", object.getMerchantId())
                .putObject("dateTime", object.getDateTime())
                .putLong("posId", object.getPOSId())
                .putInt("status", object.getStatus())
                .putLong("inventoryId", object.getInventoryId())
                .putObject("items", object.getItems())
                .putLong("createdAt", object.getCreatedAt())
                .putLong("updatedAt", object.getUpdatedAt())
                .putLong("deletedAt", object.getDeletedAt())
                .putInt("operatorId", object.getOperatorId())
                .putInt("tableId", object.getTableId())
                .putInt("invoiceId", object.getInvoiceId())
                .putInt("version", object.getVersion())
                .build();
    }
}
