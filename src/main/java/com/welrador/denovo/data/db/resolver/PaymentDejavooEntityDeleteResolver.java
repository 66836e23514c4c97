/*
 * Builds the StorIO delete query for a stored payment, which removes the payments row whose _guid
 * column equals the entity's guid; payments are keyed by this string, not by an integer id.
 */
package com.welrador.denovo.data.db.resolver;

import com.welrador.denovo.data.entity.PaymentDejavooEntity;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class PaymentDejavooEntityDeleteResolver extends DefaultDeleteResolver<PaymentDejavooEntity> {

    @Override
    protected DeleteQuery mapToDeleteQuery(PaymentDejavooEntity paymentDejavoo) {
        return DeleteQuery.builder()
                .table("payments")
                .where("_guid=?")
                .whereArgs(paymentDejavoo.getGuid())
                .build();
    }
}
