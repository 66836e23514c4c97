/*
 * Injects MerchantRewardyFragment using MerchantsModule and a merchant repository from the parent;
 * inject is its only method, so the fragment's own injected fields are the only things that read
 * from this graph.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.view.fragment.MerchantRewardyFragment;

import dagger.Component;

/**
 * A component whose lifetime is the lifetime of the fragment.
 */
@PerFragment
@Component(dependencies = MerchantRewardyFrComponent.HasMerchantRewardyFrDepends.class,
        modules = {MerchantsModule.class})
public interface MerchantRewardyFrComponent {

    void inject(MerchantRewardyFragment fragment);

    // Beyond the base set, the merchant repository is the only extra requirement.
    interface HasMerchantRewardyFrDepends extends HasBaseDepends {
        IMerchantsRepository merchantsRepository();
    }
}
