/*
 * Supplies EditLocationAddressPresenter instances for Dagger through its Factory interface. The
 * five providers are stored at construction, and each get call pulls a value from every provider
 * and passes them to the presenter constructor, so each call yields a new presenter. create is a
 * static shortcut for the constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.mapper.LocationAddressDomainMapper;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditLocationAddressPresenter_Factory implements Factory<EditLocationAddressPresenter> {
  private final Provider<UseCase> getLocationAddressProvider;

  private final Provider<LocationAddressDomainMapper> addressDomainMapperProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public EditLocationAddressPresenter_Factory(
      Provider<UseCase> getLocationAddressProvider,
      Provider<LocationAddressDomainMapper> addressDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.getLocationAddressProvider = getLocationAddressProvider;
    this.addressDomainMapperProvider = addressDomainMapperProvider;
    this.loggerProvider = loggerProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EditLocationAddressPresenter get() {
    // Argument order must match the presenter constructor: use case, mapper, logger, state
    // manager, event bus; the providers are queried at this moment, not when the factory is built.
    return new EditLocationAddressPresenter(getLocationAddressProvider.get(), addressDomainMapperProvider.get(), loggerProvider.get(), stateManagerProvider.get(), eventBusProvider.get());
  }

  public static EditLocationAddressPresenter_Factory create(
      Provider<UseCase> getLocationAddressProvider,
      Provider<LocationAddressDomainMapper> addressDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider) {
    // Takes the same providers in the same order as the constructor.
    return new EditLocationAddressPresenter_Factory(getLocationAddressProvider, addressDomainMapperProvider, loggerProvider, stateManagerProvider, eventBusProvider);
  }
}
