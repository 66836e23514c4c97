/*
 * Dagger component that injects LocationListFragment. It takes the locations repository from
 * HasLocationListFrDepends and the list use case from LocationsModule.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.LocationsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.ui.view.fragment.LocationListFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = LocationListFrComponent.HasLocationListFrDepends.class, modules = LocationsModule.class)
public interface LocationListFrComponent {

  /**
   * The locations repository is the only non-base outside binding here.
   */
  interface HasLocationListFrDepends extends HasBaseDepends {

    ILocationsRepository locationsRepository();
  }

  /**
   * Raw UseCase key qualified "getLocationList".
   */
  @Named("getLocationList") UseCase getLocationListUseCase();

  void inject(LocationListFragment locationListFragment);
}
