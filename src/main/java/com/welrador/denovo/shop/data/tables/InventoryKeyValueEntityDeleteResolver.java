/*
 * Turns an inventory key-value entity into a StorIO delete query that removes the row of the
 * inventories key-value table whose key column equals the entity's key.
 */
package com.welrador.denovo.shop.data.tables;

import com.welrador.denovo.shop.data.entities.InventoryKeyValueEntity;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class InventoryKeyValueEntityDeleteResolver extends DefaultDeleteResolver<InventoryKeyValueEntity> {
    @Override
    protected DeleteQuery mapToDeleteQuery(InventoryKeyValueEntity entity) {
        // Only the key is matched and it is bound as a parameter, so the entity's value has no
        // effect on which rows are removed.
        return DeleteQuery.builder()
                .table(InventoryKeyValueTableMeta.TABLE)
                .where(InventoryKeyValueTableMeta.COLUMN_KEY + "=?")
                .whereArgs(entity.getKey())
                .build();
    }
}
