/*
 * Builds ApplicationListPresenter from four providers, one for each constructor parameter. Each
 * get call draws a fresh value from every provider and passes them in the constructor's order.
 * create only stores the providers. The raw UseCase provider stands for the constructor's
 * @Named("getApplicationList") parameter, so the qualifier has to be applied where that provider
 * is built and not here.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationListPresenter_Factory implements Factory<ApplicationListPresenter> {
  private final Provider<UseCase> getApplicationListProvider;

  private final Provider<TerminalDomainMapper> terminalDomainMapperProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IUserService> userServiceProvider;

  public ApplicationListPresenter_Factory(
      Provider<UseCase> getApplicationListProvider,
      Provider<TerminalDomainMapper> terminalDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider) {
    this.getApplicationListProvider = getApplicationListProvider;
    this.terminalDomainMapperProvider = terminalDomainMapperProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ApplicationListPresenter get() {
    // The order is use case, mapper, logger, user service. The logger and user service have
    // different types, so a mix-up would not compile. A wrong use case supplied by the provider
    // would.
    return new ApplicationListPresenter(
        getApplicationListProvider.get(),
        terminalDomainMapperProvider.get(),
        loggerProvider.get(),
        userServiceProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so nothing is built until get runs.
   */
  public static ApplicationListPresenter_Factory create(
      Provider<UseCase> getApplicationListProvider,
      Provider<TerminalDomainMapper> terminalDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider) {
    return new ApplicationListPresenter_Factory(
        getApplicationListProvider,
        terminalDomainMapperProvider,
        loggerProvider,
        userServiceProvider);
  }
}
