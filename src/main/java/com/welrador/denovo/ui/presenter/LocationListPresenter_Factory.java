/*
 * Dagger factory that builds a LocationListPresenter from seven providers. create only wraps them.
 * Each get call asks every provider for an instance and passes them in the constructor's order:
 * use case, mapper, user service, logger, state manager, event bus, access service.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.mapper.LocationDomainMapper;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LocationListPresenter_Factory implements Factory<LocationListPresenter> {
  /**
   * A raw UseCase provider; the presenter stores its instance as a UseCase of LocationsFilter.
   */
  private final Provider<UseCase> getLocationListProvider;
  private final Provider<LocationDomainMapper> locationDomainMapperProvider;
  private final Provider<IUserService> userServiceProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<StateManager> stateManagerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<IAccessService> accessServiceProvider;

  public LocationListPresenter_Factory(Provider<UseCase> getLocationListProvider, Provider<LocationDomainMapper> locationDomainMapperProvider, Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider, Provider<StateManager> stateManagerProvider, Provider<EventBus> eventBusProvider, Provider<IAccessService> accessServiceProvider) {  
    this.getLocationListProvider = getLocationListProvider;
    this.locationDomainMapperProvider = locationDomainMapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @SuppressWarnings("unchecked")  
  @Override
  public LocationListPresenter get() {  
    // Each call builds a new presenter whose constructor immediately reads the StateManager for a
    // saved "LocationFilter". A new presenter therefore starts from whatever filter is stored when
    // get is called.
    return new LocationListPresenter(getLocationListProvider.get(), locationDomainMapperProvider.get(), userServiceProvider.get(), loggerProvider.get(), stateManagerProvider.get(), eventBusProvider.get(), accessServiceProvider.get());
  }

  public static LocationListPresenter_Factory create(Provider<UseCase> getLocationListProvider, Provider<LocationDomainMapper> locationDomainMapperProvider, Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider, Provider<StateManager> stateManagerProvider, Provider<EventBus> eventBusProvider, Provider<IAccessService> accessServiceProvider) {  
    // Resolves nothing itself; the providers are first queried when get runs.
    return new LocationListPresenter_Factory(getLocationListProvider, locationDomainMapperProvider, userServiceProvider, loggerProvider, stateManagerProvider, eventBusProvider, accessServiceProvider);
  }
}
