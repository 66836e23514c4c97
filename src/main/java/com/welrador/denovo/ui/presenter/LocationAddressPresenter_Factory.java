/*
 * Dagger factory that builds a LocationAddressPresenter from three providers. create wraps them,
 * and each get call asks every provider for an instance and passes the three to the presenter's
 * constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.mapper.LocationAddressDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAddressPresenter_Factory implements Factory<LocationAddressPresenter> {
  /**
   * A raw UseCase provider; its instance reaches the raw constructor parameter, which the
   * presenter stores as a UseCase of LocationAddressType.
   */
  private final Provider<UseCase> getLocationAddressProvider;
  private final Provider<LocationAddressDomainMapper> addressDomainMapperProvider;
  private final Provider<ILoggerService> loggerProvider;

  public LocationAddressPresenter_Factory(Provider<UseCase> getLocationAddressProvider, Provider<LocationAddressDomainMapper> addressDomainMapperProvider, Provider<ILoggerService> loggerProvider) {  
    this.getLocationAddressProvider = getLocationAddressProvider;
    this.addressDomainMapperProvider = addressDomainMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @SuppressWarnings("unchecked")  
  @Override
  public LocationAddressPresenter get() {  
    // Every call builds a new presenter and calls get on each provider again, so whether
    // dependencies are shared depends on each provider's scope.
    return new LocationAddressPresenter(getLocationAddressProvider.get(), addressDomainMapperProvider.get(), loggerProvider.get());
  }

  public static LocationAddressPresenter_Factory create(Provider<UseCase> getLocationAddressProvider, Provider<LocationAddressDomainMapper> addressDomainMapperProvider, Provider<ILoggerService> loggerProvider) {  
    return new LocationAddressPresenter_Factory(getLocationAddressProvider, addressDomainMapperProvider, loggerProvider);
  }
}
