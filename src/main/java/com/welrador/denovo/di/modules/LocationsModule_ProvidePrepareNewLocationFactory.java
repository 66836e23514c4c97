/*
 * Exposes the PrepareNewLocation interactor as a plain UseCase: get() fetches it from the injected
 * Provider and passes it through LocationsModule.providePrepareNewLocation, which hands it back
 * unchanged. How the interactor is constructed is decided by its own provider, not here. The
 * static proxy does the same with an interactor passed in, and both paths raise
 * NullPointerException on a null.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.PrepareNewLocation;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationsModule_ProvidePrepareNewLocationFactory implements Factory<UseCase> {
  private final LocationsModule module;

  private final Provider<PrepareNewLocation> prepareNewLocationProvider;

  public LocationsModule_ProvidePrepareNewLocationFactory(LocationsModule module,
      Provider<PrepareNewLocation> prepareNewLocationProvider) {
    this.module = module;
    this.prepareNewLocationProvider = prepareNewLocationProvider;
  }

  /**
   * Each call asks the provider again, so whether the same interactor comes back depends on that
   * provider.
   */
  @Override
  public UseCase get() {
    return Preconditions.checkNotNull(
        module.providePrepareNewLocation(prepareNewLocationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationsModule_ProvidePrepareNewLocationFactory create(LocationsModule module,
      Provider<PrepareNewLocation> prepareNewLocationProvider) {
    return new LocationsModule_ProvidePrepareNewLocationFactory(module, prepareNewLocationProvider);
  }

  public static UseCase proxyProvidePrepareNewLocation(LocationsModule instance,
      PrepareNewLocation interactor) {
    return Preconditions.checkNotNull(
        instance.providePrepareNewLocation(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
