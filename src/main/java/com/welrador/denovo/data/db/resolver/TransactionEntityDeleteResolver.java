/*
 * Builds the StorIO delete query for a transaction, which removes the row in the transactions
 * table whose id column equals the entity's id; an id with no matching row deletes nothing.
 */
package com.welrador.denovo.data.db.resolver;

import com.welrador.denovo.data.entity.TransactionEntity;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class TransactionEntityDeleteResolver extends DefaultDeleteResolver<TransactionEntity> {

    @Override
    protected DeleteQuery mapToDeleteQuery(TransactionEntity transaction) {
        return DeleteQuery.builder()
                .table("transactions")
                .where("id=?")
                .whereArgs(transaction.id())
                .build();
    }
}
