/*
 * Graph for PaymentInvoiceFragment in which PaymentsModule provides the named payInvoice use case
 * typed on Integer, over an invoice repository, a file manager, a price formatter and a shortDate
 * formatter supplied by the parent dependency.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.view.fragment.PaymentInvoiceFragment;

import dagger.Component;

import javax.inject.Named;

/** A component whose lifetime is the lifetime of the fragment. */
@PerFragment
@Component(dependencies = PaymentInvoiceFrComponent.HasPaymentInvoiceFrDepends.class, modules = {PaymentsModule.class})
public interface PaymentInvoiceFrComponent {
    void inject(PaymentInvoiceFragment fragment);

    @Named("payInvoice")
    UseCase<Integer> payInvoiceUseCase();

    // Dagger calls these methods on the dependency each time a binding needs the value, so
    // whatever they return is what the graph receives, with no caching by this component.
    interface HasPaymentInvoiceFrDepends extends HasBaseDepends {
        IInvoiceRepository invoiceRepository();
        IFileManager fileManager();

        IPriceFormat priceFormat();

        @Named("shortDate")
        IDateTimeFormat fullDateFormat();
    }
}
