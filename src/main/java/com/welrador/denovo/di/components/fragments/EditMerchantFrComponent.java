/*
 * Dagger component that injects EditMerchantFragment. Outside bindings come from
 * HasEditMerchantFrDepends and the use cases from MerchantsModule. The caller supplies the
 * dependency when building the component, then calls inject or reads the named use cases.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.view.fragment.EditMerchantFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = EditMerchantFrComponent.HasEditMerchantFrDepends.class, modules = MerchantsModule.class)
public interface EditMerchantFrComponent {

  /**
   * Apart from the base set, the merchants repository is the only outside binding MerchantsModule
   * can draw on inside this component.
   */
  interface HasEditMerchantFrDepends extends HasBaseDepends {

    IMerchantsRepository merchantsRepository();
  }

  @Named("getMerchantDetails") UseCase<Boolean> getMerchantDetailsUseCase();

  /**
   * Typed as UseCase<Merchant>, so it matches only a binding with that exact type under
   * "saveMerchant", not a raw UseCase.
   */
  @Named("saveMerchant") UseCase<Merchant> saveMerchantUseCase();

  @Named("prepareNewMerchant") UseCase prepareNewMerchantUseCase();

  void inject(EditMerchantFragment editMerchantFragment);
}
