/*
 * Builds the StorIO delete query that removes a cart from shop_carts by its numeric id, while
 * ShopCartEntityPutResolver locates cart rows by guid.
 */
package com.welrador.denovo.data.shop.db.resolver;

import com.welrador.denovo.data.shop.entity.ShopCartEntity;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class ShopCartEntityDeleteResolver extends DefaultDeleteResolver<ShopCartEntity> {
    @Override
    protected DeleteQuery mapToDeleteQuery(ShopCartEntity object) {
        return DeleteQuery.builder()
                .table("shop_carts")
                .where("id=?")
                .whereArgs(new Long[]{object.getId()})
                .build();
    }
}
