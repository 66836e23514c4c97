/*
 * Gives MerchantListFragment two named use cases built from MerchantsModule over the merchant
 * repository that the parent supplies: one typed on MerchantsFilter for the list and one typed on
 * Merchant for removal.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.filter.MerchantsFilter;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.view.fragment.MerchantListFragment;

import dagger.Component;

import javax.inject.Named;

/**
 * A component whose lifetime is the lifetime of the fragment.
 */
@PerFragment
@Component(dependencies = MerchantListFrComponent.HasMerchantListFrDepends.class,
        modules = {MerchantsModule.class})
public interface MerchantListFrComponent {

    void inject(MerchantListFragment fragment);

    @Named("getMerchantList")
    UseCase<MerchantsFilter> getMerchantListUseCase();
    // Both methods return a UseCase, and here the removeMerchant qualifier and the Merchant type
    // argument together select the binding.
    @Named("removeMerchant")
    UseCase<Merchant> removeMerchantUseCase();

    interface HasMerchantListFrDepends extends HasBaseDepends {
        IMerchantsRepository merchantsRepository();
    }
}
