/*
 * Builds ParameterListPresenter instances for Dagger. It keeps one javax.inject Provider for each
 * constructor dependency, and each get() call asks every provider for a value and passes the six
 * values to a new presenter. The public constructor and the static create method only store the
 * providers and never call them, so no dependency is resolved before get(). Whether repeated get()
 * calls share dependencies or receive fresh ones depends entirely on the providers passed in.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ParameterListPresenter_Factory implements Factory<ParameterListPresenter> {
  /**
   * Supplies the UseCase<String> that becomes the presenter's first constructor argument; which
   * use case it is depends on the provider the wiring passes in.
   */
  private final Provider<UseCase<String>> getParameterListProvider;

  private final Provider<TerminalDomainMapper> terminalDomainMapperProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IAccessService> accessServiceProvider;

  /**
   * Stores the providers as given without calling or checking them, so a null provider only fails
   * later, when get() is called.
   */
  public ParameterListPresenter_Factory(
      Provider<UseCase<String>> getParameterListProvider,
      Provider<TerminalDomainMapper> terminalDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {
    this.getParameterListProvider = getParameterListProvider;
    this.terminalDomainMapperProvider = terminalDomainMapperProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public ParameterListPresenter get() {
    // Each call builds a new presenter, and the arguments follow the presenter constructor's
    // parameter order, from the use case first to the access service last.
    return new ParameterListPresenter(
        getParameterListProvider.get(),
        terminalDomainMapperProvider.get(),
        loggerProvider.get(),
        userServiceProvider.get(),
        eventBusProvider.get(),
        accessServiceProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does, returning a factory over the
   * same six providers.
   */
  public static ParameterListPresenter_Factory create(
      Provider<UseCase<String>> getParameterListProvider,
      Provider<TerminalDomainMapper> terminalDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {
    return new ParameterListPresenter_Factory(
        getParameterListProvider,
        terminalDomainMapperProvider,
        loggerProvider,
        userServiceProvider,
        eventBusProvider,
        accessServiceProvider);
  }
}
