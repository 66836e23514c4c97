/*
 * Dagger component scoped with @PerFragment for the transaction details screen. The transactions
 * repository, full-date formatter and price formatter come from the dependency interface,
 * TransactionsModule adds its bindings, and inject fills TransactionDetailsFragment.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.view.fragment.TransactionDetailsFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = TransactionDetailsFrComponent.HasTransactionDetailsFrDepends.class,
           modules = {TransactionsModule.class})
public interface TransactionDetailsFrComponent {

    interface HasTransactionDetailsFrDepends extends HasBaseDepends {
        ITransactionsRepository transactionsRepository();

        @Named("fullDate")
        IDateTimeFormat fullDateFormat();

        IPriceFormat priceFormat();

    }

    // The key is "transactionDetails" without the get prefix used elsewhere, so a provider under
    // any other name will not match.
    @Named("transactionDetails")
    UseCase getTransactionDetailsUseCase();

    void inject(TransactionDetailsFragment transactionDetailsFragment);
}
