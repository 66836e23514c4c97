/*
 * Builds the StorIO delete query for one inventory item, removing the inventory_items row whose id
 * equals the entity's id.
 */
package com.welrador.denovo.data.shop.db.resolver;

import com.welrador.denovo.data.shop.entity.InventoryItemEntity;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class InventoryItemEntityDeleteResolver extends DefaultDeleteResolver<InventoryItemEntity> {
    @Override
    protected DeleteQuery mapToDeleteQuery(InventoryItemEntity object) {
        return DeleteQuery.builder()
                .table("inventory_items")
                .where("id=?")
                .whereArgs(new Long[]{object.getId()})
                .build();
    }
}
