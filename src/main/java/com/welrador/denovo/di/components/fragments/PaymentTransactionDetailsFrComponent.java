/*
 * Dagger component scoped with @PerFragment for the payment transaction details screen. Its
 * dependency interface must supply a date formatter, a price formatter, and the preference,
 * payment and terminal repositories. PaymentsModule, TransactionsModule and DevicesModule add
 * bindings that can use them, and inject fills PaymentTransactionDetailsFragment's fields from the
 * combined graph.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.DevicesModule;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.payment.fragment.PaymentTransactionDetailsFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = PaymentTransactionDetailsFrComponent.HasPaymentTransactionDetailsFrDepends.class,
           modules = {PaymentsModule.class, TransactionsModule.class, DevicesModule.class})
public interface PaymentTransactionDetailsFrComponent {

    interface HasPaymentTransactionDetailsFrDepends extends HasBaseDepends {
        @Named("fullDate")
        IDateTimeFormat fullDateFormat();

        IPriceFormat priceFormat();

        IPreferenceService preferenceService();

        @Override
        IPaymentRepository paymentRepository();

        ITerminalRepository terminalsRepository();
    }

    void inject(PaymentTransactionDetailsFragment paymentTransactionDetailsFragment);
}
