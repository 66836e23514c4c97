/*
 * Dagger factory for TerminalDetailsPresenter. It keeps one provider per constructor parameter and
 * builds a new presenter on every get call by taking an instance from each provider, in
 * constructor order. The static create method only stores the providers, so no dependency is
 * resolved before get is called.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.TerminalDescription;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TerminalDetailsPresenter_Factory implements Factory<TerminalDetailsPresenter> {
  /**
   * Raw UseCase provider, matching the untyped getTerminalDetails parameter of the constructor.
   */
  private final Provider<UseCase> getTerminalDetailsProvider;

  /**
   * Typed to TerminalDescription because the presenter passes the description to save as that use
   * case's execute argument.
   */
  private final Provider<UseCase<TerminalDescription>> updateTerminalDescriptionProvider;

  private final Provider<TerminalDomainMapper> terminalDomainMapperProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IAccessService> accessServiceProvider;

  public TerminalDetailsPresenter_Factory(
      Provider<UseCase> getTerminalDetailsProvider,
      Provider<UseCase<TerminalDescription>> updateTerminalDescriptionProvider,
      Provider<TerminalDomainMapper> terminalDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {
    this.getTerminalDetailsProvider = getTerminalDetailsProvider;
    this.updateTerminalDescriptionProvider = updateTerminalDescriptionProvider;
    this.terminalDomainMapperProvider = terminalDomainMapperProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  /**
   * The order must match the constructor exactly, because each parameter is filled by position
   * from its provider. The mapper comes before the logger, and the state manager comes before the
   * event bus.
   */
  @Override
  public TerminalDetailsPresenter get() {
    return new TerminalDetailsPresenter(getTerminalDetailsProvider.get(), updateTerminalDescriptionProvider.get(), terminalDomainMapperProvider.get(), loggerProvider.get(), userServiceProvider.get(), stateManagerProvider.get(), eventBusProvider.get(), accessServiceProvider.get());
  }

  /**
   * Static helper taking the providers in the same order as the constructor. It builds the factory
   * without resolving any dependency.
   */
  public static TerminalDetailsPresenter_Factory create(
      Provider<UseCase> getTerminalDetailsProvider,
      Provider<UseCase<TerminalDescription>> updateTerminalDescriptionProvider,
      Provider<TerminalDomainMapper> terminalDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {
    return new TerminalDetailsPresenter_Factory(getTerminalDetailsProvider, updateTerminalDescriptionProvider, terminalDomainMapperProvider, loggerProvider, userServiceProvider, stateManagerProvider, eventBusProvider, accessServiceProvider);
  }
}
