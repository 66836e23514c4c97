/*
 * Dagger component that injects two fragment types, LocationAddressDetailsFragment and
 * LocationAddressFragment, from one graph. Outside bindings come from HasLocationAddressFrDepends
 * and the address use case from LocationsModule.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.LocationsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.ui.view.fragment.LocationAddressDetailsFragment;
import com.welrador.denovo.ui.view.fragment.LocationAddressFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = LocationAddressFrComponent.HasLocationAddressFrDepends.class, modules = LocationsModule.class)
public interface LocationAddressFrComponent {

  /**
   * The locations repository is the only binding added to the base set for either fragment.
   */
  interface HasLocationAddressFrDepends extends HasBaseDepends {

    ILocationsRepository locationsRepository();
  }

  /**
   * Both injected fragments resolve this same raw UseCase binding qualified "getLocationAddress".
   */
  @Named("getLocationAddress") UseCase getLocationAddressUseCase();

  /**
   * Overloaded inject methods let one component instance serve either fragment; Dagger chooses the
   * members to inject from the static argument type.
   */
  void inject(LocationAddressDetailsFragment locationAddressDetailsFragment);

  void inject(LocationAddressFragment locationAddressFragment);
}
