/*
 * Dagger component that injects LocationDetailsFragment. It takes the locations repository from
 * HasLocationDetailsFrDepends and the details use case from LocationsModule.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.LocationsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.ui.view.fragment.LocationDetailsFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = LocationDetailsFrComponent.HasLocationDetailsFrDepends.class, modules = LocationsModule.class)
public interface LocationDetailsFrComponent {

  /**
   * The locations repository is the only outside binding beyond the base set.
   */
  interface HasLocationDetailsFrDepends extends HasBaseDepends {

    ILocationsRepository locationsRepository();
  }

  /**
   * Matches only a UseCase<Boolean> binding qualified "getLocationDetails", the same key
   * EditLocationFrComponent exposes.
   */
  @Named("getLocationDetails") UseCase<Boolean> getLocationDetailsUseCase();

  void inject(LocationDetailsFragment locationDetailsFragment);
}
