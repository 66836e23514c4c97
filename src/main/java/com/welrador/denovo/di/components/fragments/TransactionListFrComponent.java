/*
 * Dagger component scoped with @PerFragment for the transaction list. The transactions repository,
 * two date formatters and a price formatter come from the dependency interface, and
 * TransactionsModule adds bindings. The exposed use case takes a TransactionsByBatchFilter, and
 * inject fills TransactionListFragment.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.view.fragment.TransactionListFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = TransactionListFrComponent.HasTransactionListFrDepends.class,
           modules = {TransactionsModule.class})
public interface TransactionListFrComponent {

    interface HasTransactionListFrDepends extends HasBaseDepends {
        ITransactionsRepository transactionsRepository();

        /**
         * The two IDateTimeFormat accessors are told apart only by their "fullDate" and
         * "shortDate" qualifiers; without them Dagger would report a duplicate binding for the
         * same type.
         */
        @Named("fullDate")
        IDateTimeFormat dateFullFormat();

        @Named("shortDate")
        IDateTimeFormat dateShortFormat();

        IPriceFormat priceFormat();
    }

    // Injection sites must use both this name and the TransactionsByBatchFilter type argument to
    // receive this use case.
    @Named("getTransactionList")
    UseCase<TransactionsByBatchFilter> getTransactionListUseCase();

    void inject(TransactionListFragment transactionListFragment);
}
