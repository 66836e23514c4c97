/*
 * Builds the StorIO delete query for one inventory transaction. Unlike the id-keyed resolvers, it
 * matches the inventory_transactions row by the guid string.
 */
package com.welrador.denovo.data.shop.db.resolver;

import com.welrador.denovo.data.shop.entity.InventoryTransactionEntity;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class InventoryTransactionEntityDeleteResolver extends DefaultDeleteResolver<InventoryTransactionEntity> {
    @Override
    protected DeleteQuery mapToDeleteQuery(InventoryTransactionEntity object) {
        return DeleteQuery.builder()
                .table("inventory_transactions")
                .where("guid=?")
                .whereArgs(new String[]{object.getGuid()})
                .build();
    }
}
