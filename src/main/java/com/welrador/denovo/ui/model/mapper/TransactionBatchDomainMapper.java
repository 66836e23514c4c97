/*
 * Turns transaction batches into view models. Each batch gets the Context, the price formatter and
 * the formatter bound under "shortDate". The collection overload reuses the single-item method, so
 * both produce identical models, in input order.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import com.welrador.denovo.domain.models.TransactionBatch;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.model.TransactionBatchViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class TransactionBatchDomainMapper extends BaseDomainMapper {
    private final Context context;
    private final IPriceFormat priceFormat;
    /**
     * The "shortDate" qualifier selects a different IDateTimeFormat binding from the "fullDate"
     * one that TransactionDomainMapper receives.
     */
    private final IDateTimeFormat shortDateFormat;

    @Inject public TransactionBatchDomainMapper(
            Context context,
            IPriceFormat priceFormat,
            @Named("shortDate") IDateTimeFormat shortDateFormat) {
        this.context = context;
        this.priceFormat = priceFormat;
        this.shortDateFormat = shortDateFormat;
    }

    public TransactionBatchViewModel transformToTransactionBatchViewModel(TransactionBatch batch) {
        return new TransactionBatchViewModel(
                context,
                batch,
                shortDateFormat,
                priceFormat);
    }

    /**
     * An empty collection yields an empty list, and a null one throws in the loop.
     */
    public List<TransactionBatchViewModel>
    transformToTransactionBatchViewModel(Collection<TransactionBatch> batches) {
        List<TransactionBatchViewModel> viewModelCollection = new ArrayList<>();
        for(TransactionBatch b : batches) {
            viewModelCollection.add(transformToTransactionBatchViewModel(b));
        }
        return viewModelCollection;
    }
}
