/*
 * Wires MerchantDetailsFragment by combining MerchantsModule bindings with the merchant repository
 * and base services that a HasMerchantDetailsFrDepends implementation supplies, and also exposes
 * the merchant details use case directly.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.view.fragment.MerchantDetailsFragment;

import dagger.Component;

import javax.inject.Named;

/**
 * A component whose lifetime is the lifetime of the fragment.
 */
@PerFragment
@Component(dependencies = MerchantDetailsFrComponent.HasMerchantDetailsFrDepends.class,
        modules = {MerchantsModule.class})
public interface MerchantDetailsFrComponent {

    void inject(MerchantDetailsFragment fragment);

    // The qualifier and the type argument Boolean together form the lookup key, so a binding
    // declared raw or with another type argument would not satisfy this method.
    @Named("getMerchantDetails")
    UseCase<Boolean> getMerchantDetailsUseCase();

    interface HasMerchantDetailsFrDepends extends HasBaseDepends {
        IMerchantsRepository merchantsRepository();
    }
}
