/*
 * Builds TerminalServiceListPresenter instances for dependency injection from four providers, one
 * for each constructor parameter.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalServiceListPresenter_Factory implements Factory<TerminalServiceListPresenter> {
  /**
   * The use case provider is untyped, matching the presenter's constructor parameter.
   */
  private final Provider<UseCase> getServiceListProvider;
  private final Provider<TerminalDomainMapper> terminalDomainMapperProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<IUserService> userServiceProvider;

  public TerminalServiceListPresenter_Factory(Provider<UseCase> getServiceListProvider, Provider<TerminalDomainMapper> terminalDomainMapperProvider, Provider<ILoggerService> loggerProvider, Provider<IUserService> userServiceProvider) {
    this.getServiceListProvider = getServiceListProvider;
    this.terminalDomainMapperProvider = terminalDomainMapperProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public TerminalServiceListPresenter get() {
    // Each call resolves every provider and constructs a new presenter; this class keeps no
    // instance.
    return new TerminalServiceListPresenter(getServiceListProvider.get(), terminalDomainMapperProvider.get(), loggerProvider.get(), userServiceProvider.get());
  }

  /**
   * Only forwards to the constructor without checking its arguments, so a null provider fails at
   * the first get().
   */
  public static TerminalServiceListPresenter_Factory create(Provider<UseCase> getServiceListProvider, Provider<TerminalDomainMapper> terminalDomainMapperProvider, Provider<ILoggerService> loggerProvider, Provider<IUserService> userServiceProvider) {
    return new TerminalServiceListPresenter_Factory(getServiceListProvider, terminalDomainMapperProvider, loggerProvider, userServiceProvider);
  }
}
