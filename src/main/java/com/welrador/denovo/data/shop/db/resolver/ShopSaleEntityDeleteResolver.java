/*
 * Builds the StorIO delete query that removes one sale from shop_sales, matching the row by the
 * entity's id as a bound argument.
 */
package com.welrador.denovo.data.shop.db.resolver;

import com.welrador.denovo.data.shop.entity.ShopSaleEntity;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class ShopSaleEntityDeleteResolver extends DefaultDeleteResolver<ShopSaleEntity> {
    @Override
    protected DeleteQuery mapToDeleteQuery(ShopSaleEntity object) {
        return DeleteQuery.builder()
                .table("shop_sales")
                .where("id=?")
                .whereArgs(new Long[]{object.getId()})
                .build();
    }
}
