/*
 * Dagger component that injects EditLocationFragment. It takes outside bindings from
 * HasEditLocationFrDepends and installs only LocationsModule, yet receives both the locations and
 * the merchants repositories. The three named use cases are exposed for direct lookup next to
 * inject.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.LocationsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.view.fragment.EditLocationFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = EditLocationFrComponent.HasEditLocationFrDepends.class, modules = LocationsModule.class)
public interface EditLocationFrComponent {

  /**
   * Exposes both repositories, so bindings in LocationsModule can depend on the merchants
   * repository even though MerchantsModule is not installed here.
   */
  interface HasEditLocationFrDepends extends HasBaseDepends {

    ILocationsRepository locationsRepository();

    IMerchantsRepository merchantsRepository();
  }

  /**
   * The Boolean type argument is part of the key, so this needs a UseCase<Boolean> binding named
   * "getLocationDetails"; the other two methods need raw UseCase bindings.
   */
  @Named("getLocationDetails") UseCase<Boolean> getLocationDetailsUseCase();

  @Named("saveLocation") UseCase saveLocationUseCase();

  @Named("prepareNewLocation") UseCase prepareNewLocationUseCase();

  void inject(EditLocationFragment editLocationFragment);
}
