/*
 * Builds the StorIO delete query for a merchant, which removes the row in the merchants table
 * whose id column equals the entity's id; an unknown id deletes nothing.
 */
package com.welrador.denovo.data.db.resolver;

import com.welrador.denovo.data.entity.MerchantEntity;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class MerchantEntityDeleteResolver extends DefaultDeleteResolver<MerchantEntity> {

    @Override
    protected DeleteQuery mapToDeleteQuery(MerchantEntity merchant) {
        return DeleteQuery.builder()
                .table("merchants")
                .where("id=?")
                .whereArgs(merchant.id())
                .build();
    }
}
