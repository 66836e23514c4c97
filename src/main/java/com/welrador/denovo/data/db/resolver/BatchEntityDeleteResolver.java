/*
 * Builds the StorIO delete query for a batch, which removes the one row in the batches table whose
 * id column equals the entity's id; an id with no matching row deletes nothing.
 */
package com.welrador.denovo.data.db.resolver;

import com.welrador.denovo.data.entity.BatchEntity;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class BatchEntityDeleteResolver extends DefaultDeleteResolver<BatchEntity> {

    @Override
    protected DeleteQuery mapToDeleteQuery(BatchEntity batch) {
        return DeleteQuery.builder()
                .table("batches")
                .where("id=?")
                .whereArgs(batch.id())
                .build();
    }
}
