/*
 * Dagger factory that builds a LocationDetailsPresenter from six providers, one per constructor
 * parameter. create wraps the providers. Each get call takes an instance from every provider and
 * passes them in the constructor's order: use case, mapper, logger, state manager, event bus,
 * access service.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.mapper.LocationDomainMapper;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LocationDetailsPresenter_Factory implements Factory<LocationDetailsPresenter> {
  /**
   * Typed as UseCase of Boolean to match the presenter's constructor, unlike the raw UseCase
   * providers of the other presenter factories.
   */
  private final Provider<UseCase<Boolean>> getLocationDetailsProvider;
  private final Provider<LocationDomainMapper> locationDomainMapperProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<StateManager> stateManagerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<IAccessService> accessServiceProvider;

  public LocationDetailsPresenter_Factory(Provider<UseCase<Boolean>> getLocationDetailsProvider, Provider<LocationDomainMapper> locationDomainMapperProvider, Provider<ILoggerService> loggerProvider, Provider<StateManager> stateManagerProvider, Provider<EventBus> eventBusProvider, Provider<IAccessService> accessServiceProvider) {  
    this.getLocationDetailsProvider = getLocationDetailsProvider;
    this.locationDomainMapperProvider = locationDomainMapperProvider;
    this.loggerProvider = loggerProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @SuppressWarnings("unchecked")  
  @Override
  public LocationDetailsPresenter get() {  
    // A new presenter per call; whether the EventBus, StateManager and other dependencies are
    // shared across presenters depends on each provider's scope, not on this factory.
    return new LocationDetailsPresenter(getLocationDetailsProvider.get(), locationDomainMapperProvider.get(), loggerProvider.get(), stateManagerProvider.get(), eventBusProvider.get(), accessServiceProvider.get());
  }

  public static LocationDetailsPresenter_Factory create(Provider<UseCase<Boolean>> getLocationDetailsProvider, Provider<LocationDomainMapper> locationDomainMapperProvider, Provider<ILoggerService> loggerProvider, Provider<StateManager> stateManagerProvider, Provider<EventBus> eventBusProvider, Provider<IAccessService> accessServiceProvider) {  
    // Static entry point that only wraps the providers; nothing is resolved until get runs.
    return new LocationDetailsPresenter_Factory(getLocationDetailsProvider, locationDomainMapperProvider, loggerProvider, stateManagerProvider, eventBusProvider, accessServiceProvider);
  }
}
