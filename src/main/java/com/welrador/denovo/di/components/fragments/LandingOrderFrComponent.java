/*
 * Dagger component that injects LandingOrderFragment. It installs MerchantsModule and draws the
 * preference service and merchants repository from HasLandingOrderFrDepends. It exposes the
 * merchant summary use case.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.view.fragment.LandingOrderFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = LandingOrderFrComponent.HasLandingOrderFrDepends.class, modules = MerchantsModule.class)
public interface LandingOrderFrComponent {

  /**
   * Adds the preference service and merchants repository to the base set; both then become
   * available to MerchantsModule bindings inside this component.
   */
  interface HasLandingOrderFrDepends extends HasBaseDepends {

    IPreferenceService preferenceService();

    IMerchantsRepository merchantsRepository();
  }

  /**
   * Raw UseCase key with the "getMerchantSummary" qualifier; a parameterized binding under that
   * name would not match.
   */
  @Named("getMerchantSummary") UseCase getMerchantSummaryUseCase();

  void inject(LandingOrderFragment landingOrderFragment);
}
