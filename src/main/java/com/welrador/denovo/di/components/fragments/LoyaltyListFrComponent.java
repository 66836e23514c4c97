/*
 * Builds the dependency graph for LoyaltyListFragment: bindings from LoyaltiesModule are combined
 * with the loyalty and merchant repositories and the base services that a parent object supplies
 * through HasLoyaltyListFrDepends.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.LoyaltiesModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.LoyaltyFilter;
import com.welrador.denovo.domain.repository.ILoyaltyRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.view.fragment.LoyaltyListFragment;

import dagger.Component;

import javax.inject.Named;

/**
 * A component whose lifetime is the lifetime of the fragment.
 */
@PerFragment
@Component(dependencies = LoyaltyListFrComponent.HasLoyaltyListFrDepends.class,
        modules = {LoyaltiesModule.class})
public interface LoyaltyListFrComponent {

    // Fills the fragment's injected members from this graph, so call it before the fragment
    // touches any of those fields.
    void inject(LoyaltyListFragment fragment);

    @Named("getLoyaltyList")
    UseCase<LoyaltyFilter> getLoyaltyListUseCase();

    // The object passed as this component's dependency must implement these methods, and Dagger
    // turns each one into a binding.
    interface HasLoyaltyListFrDepends extends HasBaseDepends {
        ILoyaltyRepository loyaltyRepository();

        IMerchantsRepository merchantsRepository();
    }
}
