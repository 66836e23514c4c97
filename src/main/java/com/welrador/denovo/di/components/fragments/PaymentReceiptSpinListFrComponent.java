/*
 * Injects PaymentReceiptSpinListFragment from the transactions, payments and devices modules over
 * the parent's payment repository, terminal repository and preference service. Inject is its only
 * method, so the fragment's injected fields are the only consumers of this graph.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.DevicesModule;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinListFragment;

import dagger.Component;

/** A component whose lifetime is the lifetime of the fragment. */
@PerFragment
@Component(dependencies = PaymentReceiptSpinListFrComponent.HasPaymentReceiptSpinListFrDepends.class, modules = {TransactionsModule.class, PaymentsModule.class, DevicesModule.class})
public interface PaymentReceiptSpinListFrComponent {
    void inject(PaymentReceiptSpinListFragment fragment);

    interface HasPaymentReceiptSpinListFrDepends extends HasBaseDepends {
        /**
         * Re-declared from HasBaseDepends with the same type and no qualifier, so the binding is
         * the same one the base interface provides.
         */
        @Override
        IPaymentRepository paymentRepository();
        ITerminalRepository terminalsRepository();
        IPreferenceService preferenceService();
    }
}
