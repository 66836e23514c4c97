package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptFragment;

import dagger.Component;

/** A component whose lifetime is the lifetime of the fragment. */
@PerFragment
@Component(dependencies = PaymentReceiptFrComponent.HasPaymentReceiptFrDepends.class)
public interface PaymentReceiptFrComponent {
    void inject(PaymentReceiptFragment fragment);

    interface HasPaymentReceiptFrDepends extends HasBaseDepends {
    }
}
