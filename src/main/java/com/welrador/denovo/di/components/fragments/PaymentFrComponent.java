/*
 * Builds the PaymentFragment graph from the payments, terminals, devices and shop modules over
 * repositories and a preference service supplied by the parent. Besides injecting the fragment, it
 * exposes the payment service and named use cases for checking the terminal connection, checking a
 * closed date and cancelling a transaction, so code holding the component can obtain them
 * directly.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.DevicesModule;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.ShopModule;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.ui.view.fragment.PaymentFragment;

import dagger.Component;

import javax.inject.Named;

/** A component whose lifetime is the lifetime of the fragment. */
@PerFragment
@Component(
    dependencies = PaymentFrComponent.HasPaymentFrDepends.class,
    modules = {PaymentsModule.class, TerminalsModule.class, DevicesModule.class, ShopModule.class}
)
public interface PaymentFrComponent {
    void inject(PaymentFragment fragment);

    // This method is unqualified, so the graph must contain exactly one unqualified
    // IPaymentService binding; a second one would be a duplicate-binding compile error.
    IPaymentService paymentService();

    // Typed UseCase<Object>, which is a different key from raw UseCase and from any other type
    // argument.
    @Named("checkTerminalConnection")
    UseCase<Object> checkTerminalConnectionUseCase();

    @Named("checkClosedDate")
    UseCase<String> checkClosedDateUseCase();

    @Named("cancelTransaction")
    UseCase cancelTransactionUseCase();

    interface HasPaymentFrDepends extends HasBaseDepends {
        ITerminalRepository terminalsRepository();
        IPreferenceService preferenceService();
        @Override
        IPaymentRepository paymentRepository();
        IShopRepository shopRepository();
        @Named("InventoryDB") IInventoryRepository inventoryDbRepository();
    }
}
