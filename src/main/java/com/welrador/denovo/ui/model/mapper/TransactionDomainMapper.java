/*
 * Turns domain transactions into view models. Each one gets the Context, the "fullDate" date-time
 * formatter and the price formatter. The list overload delegates to the single-item method in
 * input order.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import com.welrador.denovo.domain.models.Transaction;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.model.TransactionViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class TransactionDomainMapper extends BaseDomainMapper {
    private final Context context;
    /**
     * Bound by the "fullDate" qualifier, unlike the "shortDate" formatter the batch mapper
     * receives.
     */
    private final IDateTimeFormat dateTimeFormat;
    private final IPriceFormat priceFormat;

    @Inject
    public TransactionDomainMapper(Context context,
                                   @Named("fullDate") IDateTimeFormat dateTimeFormat,
                                   IPriceFormat priceFormat) {
        this.context = context;
        this.dateTimeFormat = dateTimeFormat;
        this.priceFormat = priceFormat;
    }

    public TransactionViewModel transformToTransactionViewModel(Transaction transaction) {
        return new TransactionViewModel(
                context,
                transaction,
                dateTimeFormat,
                priceFormat);
    }

    /**
     * Empty input gives an empty list, and a null collection throws when the loop starts.
     */
    public List<TransactionViewModel> transformToTransactionViewModel(Collection<Transaction> collection) {
        List<TransactionViewModel> viewModels = new ArrayList<>();
        for (Transaction t : collection) {
            viewModels.add(transformToTransactionViewModel(t));
        }
        return viewModels;
    }
}
