/*
 * Dagger component that injects LoyaltyDetailsFragment. It takes the loyalty repository from
 * HasLoyaltyDetailsFrDepends and the loyalty details use case from LoyaltiesModule.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.LoyaltiesModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ILoyaltyRepository;
import com.welrador.denovo.ui.view.fragment.LoyaltyDetailsFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends.class, modules = LoyaltiesModule.class)
public interface LoyaltyDetailsFrComponent {

  /**
   * The loyalty repository is the only outside binding this component adds to the base set.
   */
  interface HasLoyaltyDetailsFrDepends extends HasBaseDepends {

    ILoyaltyRepository loyaltyRepository();
  }

  /**
   * Raw UseCase key qualified "getLoyaltyDetails".
   */
  @Named("getLoyaltyDetails") UseCase getLoyaltyDetailsUseCase();

  void inject(LoyaltyDetailsFragment loyaltyDetailsFragment);
}
