/*
 * Declares a fragment-scoped Dagger component that injects BillingServiceListFragment and exposes
 * the billing service list use case from PaymentsModule. It relies on the nested interface for the
 * invoice repository, short date format and price format.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.view.fragment.BillingServiceListFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(
        modules = {
                PaymentsModule.class
        },
        dependencies = {
                BillingServiceListFrComponent.HasBillingServiceListFrDepends.class
        }
)
public interface BillingServiceListFrComponent {
    void inject(BillingServiceListFragment fragment);

    // Typed as UseCase<Object>, so the binding it resolves must be declared with that exact
    // generic type and this name.
    @Named("getBillingServiceList")
    UseCase<Object> getBillingServiceListUseCase();

    // Only the short date format is required here, not the full one.
    public interface HasBillingServiceListFrDepends extends HasBaseDepends {
        @Named("shortDate")
        IDateTimeFormat shortDateFormat();
        IPriceFormat priceFormat();
        IInvoiceRepository invoiceRepository();
    }
}
