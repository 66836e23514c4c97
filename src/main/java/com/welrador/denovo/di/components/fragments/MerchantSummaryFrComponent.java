/*
 * Graph for MerchantSummaryFragment that takes the hosting Activity and a preference service from
 * the parent in addition to the merchant repository, and exposes the named merchant summary use
 * case.
 */
package com.welrador.denovo.di.components.fragments;

import android.app.Activity;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.view.fragment.MerchantSummaryFragment;

import dagger.Component;

import javax.inject.Named;

/**
 * A component whose lifetime is the lifetime of the fragment.
 */
@PerFragment
@Component(dependencies = MerchantSummaryFrComponent.HasMerchantSummaryFrDepends.class,
        modules = {MerchantsModule.class})
public interface MerchantSummaryFrComponent {

    void inject(MerchantSummaryFragment fragment);

    // This is a raw UseCase key, so it matches only a binding declared as raw UseCase under this
    // name and not a parameterised one.
    @Named("getMerchantSummary")
    UseCase getMerchantSummaryUseCase();

    interface HasMerchantSummaryFrDepends extends HasBaseDepends {
        IMerchantsRepository merchantsRepository();
        /**
         * Any object in this graph that receives the Activity is tied to its lifetime, so don't
         * keep this component alive past that Activity.
         */
        Activity activity();
        IPreferenceService preferenceService();
    }
}
