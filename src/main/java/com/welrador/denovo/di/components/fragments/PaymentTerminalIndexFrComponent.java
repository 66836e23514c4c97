/*
 * Dagger component scoped with @PerFragment for the payment terminal index screen. Its dependency
 * interface supplies preference, payment and terminal repositories, PaymentsModule adds its
 * bindings, and inject fills PaymentTerminalIndexFragment's fields from the combined graph.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.view.fragment.PaymentTerminalIndexFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = PaymentTerminalIndexFrComponent.HasPaymentTerminalIndexFrDepends.class,
           modules = {PaymentsModule.class})
public interface PaymentTerminalIndexFrComponent {

    interface HasPaymentTerminalIndexFrDepends extends HasBaseDepends {
        IPreferenceService preferenceService();

        @Override
        IPaymentRepository paymentRepository();

        ITerminalRepository terminalsRepository();

    }

    // Provision method that lets callers fetch the payment service from the component without
    // member injection.
    IPaymentService paymentService();

    void inject(PaymentTerminalIndexFragment paymentTerminalIndexFragment);
}
