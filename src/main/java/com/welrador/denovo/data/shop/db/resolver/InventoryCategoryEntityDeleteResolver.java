/*
 * Builds the StorIO delete query for one inventory category. It removes the inventory_categories
 * row whose id equals the entity's id.
 */
package com.welrador.denovo.data.shop.db.resolver;

import com.welrador.denovo.data.shop.entity.InventoryCategoryEntity;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class InventoryCategoryEntityDeleteResolver extends DefaultDeleteResolver<InventoryCategoryEntity> {
    @Override
    protected DeleteQuery mapToDeleteQuery(InventoryCategoryEntity object) {
        // The id is passed as a bound argument, not spliced into the SQL text, so the where clause
        // stays fixed for every category.
        return DeleteQuery.builder()
                .table("inventory_categories")
                .where("id=?")
                .whereArgs(new Long[]{object.getId()})
                .build();
    }
}
