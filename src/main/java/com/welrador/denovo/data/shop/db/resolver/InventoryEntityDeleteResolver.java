/*
 * Builds the StorIO delete query that removes one inventory from the inventories table, matching
 * it by id as a bound argument.
 */
package com.welrador.denovo.data.shop.db.resolver;

import com.welrador.denovo.data.shop.entity.InventoryEntity;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class InventoryEntityDeleteResolver extends DefaultDeleteResolver<InventoryEntity> {
    @Override
    protected DeleteQuery mapToDeleteQuery(InventoryEntity object) {
        // The query affects only the inventories table; rows elsewhere that hold this inventoryId
        // are left as they are.
        return DeleteQuery.builder()
                .table("inventories")
                .where("id=?")
                .whereArgs(new Long[]{object.getId()})
                .build();
    }
}
