/*
 * Dagger factory that builds EditLocationPresenter instances. It holds one Provider per
 * constructor argument, and get() asks each provider for a value at call time and passes them in
 * constructor order. create is a static route to the same constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.mapper.LocationDomainMapper;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditLocationPresenter_Factory implements Factory<EditLocationPresenter> {
  /**
   * Each provider is stored unresolved, so its value is fetched only when get() runs.
   */
  private final Provider<UseCase<Boolean>> getLocationDetailsProvider;
  private final Provider<UseCase> prepareNewLocationProvider;
  private final Provider<UseCase> saveLocationProvider;
  private final Provider<LocationDomainMapper> locationDomainMapperProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<StateManager> stateManagerProvider;
  private final Provider<IUserService> userServiceProvider;
  private final Provider<EventBus> eventBusProvider;

  public EditLocationPresenter_Factory(Provider<UseCase<Boolean>> getLocationDetailsProvider,
      Provider<UseCase> prepareNewLocationProvider, Provider<UseCase> saveLocationProvider,
      Provider<LocationDomainMapper> locationDomainMapperProvider,
      Provider<ILoggerService> loggerProvider, Provider<StateManager> stateManagerProvider,
      Provider<IUserService> userServiceProvider, Provider<EventBus> eventBusProvider) {
    this.getLocationDetailsProvider = getLocationDetailsProvider;
    this.prepareNewLocationProvider = prepareNewLocationProvider;
    this.saveLocationProvider = saveLocationProvider;
    this.locationDomainMapperProvider = locationDomainMapperProvider;
    this.loggerProvider = loggerProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EditLocationPresenter get() {
    // Argument order must match the presenter constructor; prepareNewLocation and saveLocation
    // both come from raw Provider<UseCase> fields, so swapping them would still compile.
    return new EditLocationPresenter(getLocationDetailsProvider.get(),
        prepareNewLocationProvider.get(),
        saveLocationProvider.get(),
        locationDomainMapperProvider.get(),
        loggerProvider.get(),
        stateManagerProvider.get(),
        userServiceProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor and does nothing beyond calling
   * it.
   */
  public static EditLocationPresenter_Factory create(
      Provider<UseCase<Boolean>> getLocationDetailsProvider,
      Provider<UseCase> prepareNewLocationProvider, Provider<UseCase> saveLocationProvider,
      Provider<LocationDomainMapper> locationDomainMapperProvider,
      Provider<ILoggerService> loggerProvider, Provider<StateManager> stateManagerProvider,
      Provider<IUserService> userServiceProvider, Provider<EventBus> eventBusProvider) {
    return new EditLocationPresenter_Factory(getLocationDetailsProvider,
        prepareNewLocationProvider,
        saveLocationProvider,
        locationDomainMapperProvider,
        loggerProvider,
        stateManagerProvider,
        userServiceProvider,
        eventBusProvider);
  }
}
