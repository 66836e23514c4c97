/*
 * Graph for PaymentSettingsFragment that combines the terminal, payment, shop and shop service
 * modules with the parent's repositories for terminals, locations, payments, the shop and the
 * InventoryDB inventory, plus a preference service. It exposes the payment service and three named
 * use cases: testing a terminal and saving settings, both typed on PaymentSettings, and listing
 * terminals through a TerminalsFilter. Code holding the component can pull these directly instead
 * of going through the fragment.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.ShopModule;
import com.welrador.denovo.di.modules.ShopServiceModule;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.ui.view.fragment.PaymentSettingsFragment;

import dagger.Component;

import javax.inject.Named;

/** A component whose lifetime is the lifetime of the fragment. */
@PerFragment
@Component(
    dependencies = PaymentSettingsFrComponent.HasPaymentSettingsFrDepends.class,
    modules = {TerminalsModule.class, PaymentsModule.class, ShopModule.class, ShopServiceModule.class}
)
public interface PaymentSettingsFrComponent {
    void inject(PaymentSettingsFragment fragment);

    IPaymentService paymentService();

    // testTerminal and savePaymentSettings share the type UseCase<PaymentSettings>, so only their
    // qualifiers keep them from resolving to the same binding.
    @Named("testTerminal")
    UseCase<PaymentSettings> testTerminalUseCase();

    @Named("savePaymentSettings")
    UseCase<PaymentSettings> savePaymentSettingsUseCase();

    @Named("getTerminalList")
    UseCase<TerminalsFilter> getTerminalListUseCase();

    // The dependency object must supply every method here plus those of HasBaseDepends, and Dagger
    // calls these methods whenever a binding needs one, without caching the result in this
    // fragment scope.
    interface HasPaymentSettingsFrDepends extends HasBaseDepends {
        ITerminalRepository terminalsRepository();
        ILocationsRepository locationsRepository();
        IPreferenceService preferenceService();
        @Override
        IPaymentRepository paymentRepository();
        IShopRepository shopRepository();
        @Named("InventoryDB") IInventoryRepository inventoryDbRepository();
    }
}
