/*
 * Immutable carrier for one TransactionBatchesFilter: the constructor stores the given reference
 * and filter() hands back that same object.
 */
package com.welrador.denovo.ui.events;

import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;

public class BatchFilterEnabledEvent {

    private final TransactionBatchesFilter filter;

    public BatchFilterEnabledEvent(final TransactionBatchesFilter filter) {
        this.filter = filter;
    }

    public TransactionBatchesFilter filter() {
        return filter;
    }
}
