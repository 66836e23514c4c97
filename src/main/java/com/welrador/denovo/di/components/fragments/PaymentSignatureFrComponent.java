package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.ui.view.fragment.PaymentSignatureFragment;

import dagger.Component;

/** A component whose lifetime is the lifetime of the fragment. */
@PerFragment
@Component(dependencies = PaymentSignatureFrComponent.HasPaymentSignatureFrDepends.class)
public interface PaymentSignatureFrComponent {
    void inject(PaymentSignatureFragment fragment);

    /**
     * Adds nothing to HasBaseDepends; with no modules, only those bindings reach the fragment.
     */
    interface HasPaymentSignatureFrDepends extends HasBaseDepends {
    }
}
