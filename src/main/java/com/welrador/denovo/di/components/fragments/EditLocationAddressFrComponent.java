/*
 * Dagger component that injects EditLocationAddressFragment. Outside bindings come from
 * HasEditLocationAddressFrDepends and the use cases from LocationsModule; the component is built
 * with that dependency and then used to call inject.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.LocationsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.ui.view.fragment.EditLocationAddressFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = EditLocationAddressFrComponent.HasEditLocationAddressFrDepends.class, modules = LocationsModule.class)
public interface EditLocationAddressFrComponent {

  /**
   * Adds the locations repository to the base set; it is the only outside binding this component
   * gets beyond HasBaseDepends.
   */
  interface HasEditLocationAddressFrDepends extends HasBaseDepends {

    ILocationsRepository locationsRepository();
  }

  /**
   * Resolves only a raw UseCase binding qualified "getLocationAddress"; a parameterized binding
   * under the same name would not match.
   */
  @Named("getLocationAddress") UseCase getLocationAddressUseCase();

  void inject(EditLocationAddressFragment editLocationAddressFragment);
}
