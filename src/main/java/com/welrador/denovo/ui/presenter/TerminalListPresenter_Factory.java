/*
 * Builds TerminalListPresenter instances for dependency injection from six providers, one for each
 * constructor parameter.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TerminalListPresenter_Factory implements Factory<TerminalListPresenter> {
  /**
   * Each field holds a provider, not a resolved value, so nothing is looked up until get() runs.
   */
  private final Provider<UseCase<TerminalsFilter>> getTerminalListProvider;
  private final Provider<TerminalDomainMapper> terminalDomainMapperProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<IUserService> userServiceProvider;
  private final Provider<StateManager> stateManagerProvider;
  private final Provider<EventBus> eventBusProvider;

  public TerminalListPresenter_Factory(Provider<UseCase<TerminalsFilter>> getTerminalListProvider, Provider<TerminalDomainMapper> terminalDomainMapperProvider, Provider<ILoggerService> loggerProvider, Provider<IUserService> userServiceProvider, Provider<StateManager> stateManagerProvider, Provider<EventBus> eventBusProvider) {
    this.getTerminalListProvider = getTerminalListProvider;
    this.terminalDomainMapperProvider = terminalDomainMapperProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call asks every provider for a value and returns a new presenter, passing logger third as
   * the constructor expects; this class keeps no instance, so any sharing has to come from the
   * providers themselves.
   */
  @Override
  public TerminalListPresenter get() {
    return new TerminalListPresenter(getTerminalListProvider.get(), terminalDomainMapperProvider.get(), loggerProvider.get(), userServiceProvider.get(), stateManagerProvider.get(), eventBusProvider.get());
  }

  /**
   * Only forwards to the constructor without checking its arguments, so a null provider fails with
   * a NullPointerException at the first get(), not here.
   */
  public static TerminalListPresenter_Factory create(Provider<UseCase<TerminalsFilter>> getTerminalListProvider, Provider<TerminalDomainMapper> terminalDomainMapperProvider, Provider<ILoggerService> loggerProvider, Provider<IUserService> userServiceProvider, Provider<StateManager> stateManagerProvider, Provider<EventBus> eventBusProvider) {
    return new TerminalListPresenter_Factory(getTerminalListProvider, terminalDomainMapperProvider, loggerProvider, userServiceProvider, stateManagerProvider, eventBusProvider);
  }
}
