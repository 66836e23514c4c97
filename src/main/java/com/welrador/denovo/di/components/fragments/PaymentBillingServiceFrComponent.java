/*
 * Graph for PaymentBillingServiceFragment in which PaymentsModule supplies a payBillingService use
 * case typed on Integer. The invoice and merchant repositories, user service, file manager, price
 * formatter and a shortDate formatter all come from the parent dependency.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.view.fragment.PaymentBillingServiceFragment;

import dagger.Component;

import javax.inject.Named;

/** A component whose lifetime is the lifetime of the fragment. */
@PerFragment
@Component(dependencies = PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends.class, modules = {PaymentsModule.class})
public interface PaymentBillingServiceFrComponent {
    void inject(PaymentBillingServiceFragment fragment);

    @Named("payBillingService")
    UseCase<Integer> payBillingServiceUseCase();

    // The parent object must implement every method here as well as those of HasBaseDepends, or
    // the component cannot be built with it.
    interface HasPaymentBillingServiceFrDepends extends HasBaseDepends {
        IInvoiceRepository invoiceRepository();
        IMerchantsRepository merchantsRepository();
        /**
         * Re-declares a method that HasBaseDepends already has, so this adds no new binding;
         * removing it would still leave userService available through the base interface.
         */
        @Override
        IUserService userService();
        IFileManager fileManager();

        IPriceFormat priceFormat();

        @Named("shortDate")
        IDateTimeFormat fullDateFormat();
    }
}
