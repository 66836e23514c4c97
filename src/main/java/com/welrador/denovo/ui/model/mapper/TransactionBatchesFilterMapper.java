/*
 * Copies the criteria of a batch-list filter into a new filter scoped to a single batch id.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;

import javax.inject.Inject;

public class TransactionBatchesFilterMapper {
    private final Context context;

    @Inject public TransactionBatchesFilterMapper(Context context) {
        this.context = context;
    }

    /**
     * The batch id is fixed at construction and every other criterion is copied field by field;
     * the source's transactionNumber goes into setNumber. A criterion added to
     * TransactionBatchesFilter must also be copied here, or the per-batch filter will not carry
     * it.
     */
    public TransactionsByBatchFilter transformToByBatchFilter(int batchId, TransactionBatchesFilter filter) {
        TransactionsByBatchFilter newFilter = new TransactionsByBatchFilter(batchId);
        newFilter.setCfgName(filter.cfgName());
        newFilter.setFromDate(filter.fromDate());
        newFilter.setToDate(filter.toDate());
        newFilter.setMinAmount(filter.minAmount());
        newFilter.setMaxAmount(filter.maxAmount());
        newFilter.setStatus(filter.status());
        newFilter.setNumber(filter.transactionNumber());
        newFilter.setCardNumber(filter.cardNumber());
        newFilter.setCardHolder(filter.cardHolder());
        return newFilter;
    }
}
