/*
 * Declares a fragment-scoped Dagger component for BatchListFragment, with TransactionsModule
 * supplying the named batch-list use case. The nested interface lists what the parent must
 * provide: the transactions repository, two date formatters and a price formatter.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.view.fragment.BatchListFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(
        modules = {
                TransactionsModule.class
        },
        dependencies = {
                BatchListFrComponent.HasBatchListFrDepends.class
        }
)
public interface BatchListFrComponent {
    void inject(BatchListFragment fragment);

    // Lets callers take the use case registered under getBatchList straight from the component.
    @Named("getBatchList")
    UseCase getTransactionBatchListUseCase();

    public interface HasBatchListFrDepends extends HasBaseDepends {
        ITransactionsRepository transactionsRepository();
        /**
         * Two IDateTimeFormat bindings coexist, so the names shortDate and fullDate are what keep
         * injection points from clashing.
         */
        @Named("shortDate")
        IDateTimeFormat shortDateFormat();
        @Named("fullDate")
        IDateTimeFormat fullDateFormat();
        IPriceFormat priceFormat();
    }
}
