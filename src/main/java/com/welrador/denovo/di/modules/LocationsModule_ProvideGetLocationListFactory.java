/*
 * Exposes the GetLocationList interactor as a plain UseCase by passing what the injected Provider
 * returns through LocationsModule.provideGetLocationList, which returns it unchanged. The object
 * handed out therefore depends entirely on how GetLocationList itself is provided. This factory
 * adds only a null check that throws NullPointerException, and it keeps no instance between get()
 * calls.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetLocationList;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationsModule_ProvideGetLocationListFactory implements Factory<UseCase> {
  private final LocationsModule module;

  private final Provider<GetLocationList> getLocationListProvider;

  public LocationsModule_ProvideGetLocationListFactory(LocationsModule module,
      Provider<GetLocationList> getLocationListProvider) {
    this.module = module;
    this.getLocationListProvider = getLocationListProvider;
  }

  @Override
  public UseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetLocationList(getLocationListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationsModule_ProvideGetLocationListFactory create(LocationsModule module,
      Provider<GetLocationList> getLocationListProvider) {
    return new LocationsModule_ProvideGetLocationListFactory(module, getLocationListProvider);
  }

  /**
   * Lets callers pass an interactor they already hold; the module is still invoked, so its return
   * value, not the argument, is what gets checked.
   */
  public static UseCase proxyProvideGetLocationList(LocationsModule instance,
      GetLocationList interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetLocationList(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
